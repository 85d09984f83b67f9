// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3): the headless fragment that sends the
// system permission request and hands on the result.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.ReplaySubject;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    /** Requests sent and not yet answered, oldest first. */
    private final List<String[]> pendingNames = new ArrayList<>();
    private final List<ReplaySubject<Permission>> pendingAnswers = new ArrayList<>();

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    @SuppressWarnings("deprecation")
    Observable<Permission> request(String[] permissions) {
        ReplaySubject<Permission> subject = ReplaySubject.create();
        pendingNames.add(permissions);
        pendingAnswers.add(subject);
        requestPermissions(permissions, REQUEST_CODE);
        return subject;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || pendingAnswers.isEmpty()) {
            return;
        }
        String[] asked = pendingNames.remove(0);
        ReplaySubject<Permission> subject = pendingAnswers.remove(0);
        // A request the user dismissed comes back with empty arrays: those count as denied.
        for (String name : asked) {
            boolean granted = false;
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (name.equals(permissions[i])) {
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            subject.onNext(new Permission(name, granted, !granted && shouldShowRequestPermissionRationale(name)));
        }
        subject.onComplete();
    }
}
