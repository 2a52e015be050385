package com.velvidex.a.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class DownLoadUtil {
    public static Bitmap convertFileToBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Writes the bitmap as a JPEG under the public directory dirType/subDir/albumName and tells
     * the media store about the new file.
     */
    public static void saveMediaToSys(Context context, Bitmap bitmap, String dirType, String subDir, String albumName) throws IOException {
        File dir = new File(new File(Environment.getExternalStoragePublicDirectory(dirType), subDir), albumName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
    }
}
