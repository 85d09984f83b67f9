// Stand-in for the FileUtil of the com.rongshine.yg helper library, which no registry serves:
// the folder that downloads are saved in.
package com.rongshine.yg.business.other;

import android.content.Context;

import java.io.File;

public class FileUtil {

    private FileUtil() {
    }

    /**
     * The app's download folder, with a trailing slash: files/qiqu/ in the app's private storage,
     * the folder where the app looks up downloaded media by file name. Created if missing.
     */
    public static String getLocalFileUrl(Context context) {
        File dir = new File(context.getFilesDir(), "qiqu");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath() + File.separator;
    }
}
