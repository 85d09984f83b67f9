// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3), which Maven Central does not serve:
// asks the system for runtime permissions through a headless fragment and gives the answers as
// RxJava observables. Permissions already granted are answered at once.
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Has none of the library's ensure transformers, isRevoked or setLogging. It also never checks for
 * permissions revoked by policy, which the library answers as denied without asking.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentManager fragmentManager;
    private final Context context;

    public RxPermissions(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.context = activity;
    }

    public RxPermissions(Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
        this.context = fragment.requireContext();
    }

    /** Emits once: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions)
                .toList()
                .map(list -> {
                    for (Permission p : list) {
                        if (!p.granted) {
                            return false;
                        }
                    }
                    return true;
                })
                .toObservable();
    }

    /** Emits once: the answers for all permissions combined into one. */
    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().map(Permission::combine).toObservable();
    }

    /** Emits the answer for each permission. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> toAsk = new ArrayList<>();
            for (String name : permissions) {
                if (isGranted(name)) {
                    answers.add(Observable.just(new Permission(name, true, false)));
                } else {
                    toAsk.add(name);
                }
            }
            if (!toAsk.isEmpty()) {
                answers.add(fragment().request(toAsk.toArray(new String[0])));
            }
            return Observable.concat(answers);
        });
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        Fragment f = fragmentManager.findFragmentByTag(TAG);
        if (f instanceof RxPermissionsFragment) {
            return (RxPermissionsFragment) f;
        }
        RxPermissionsFragment created = new RxPermissionsFragment();
        fragmentManager.beginTransaction().add(created, TAG).commitNowAllowingStateLoss();
        return created;
    }
}
