/*
 * Downloads a URL into a named folder under external storage and reports the outcome as a small
 * integer code. If the target file already exists, it skips the download. The response body is
 * streamed to disk in 4096-byte chunks. On failure it deletes whatever was written, so a later
 * call tries again instead of finding the file present.
 */
package com.jalvatia.procurement.utils;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 文件下载：存放在 SD 卡根目录下的 dirName 文件夹
 */
public class HttpDownloader {

    /**
     * @return 0 下载成功，1 文件已存在，-1 下载失败
     */
    public int downloadFiles(String urlStr, String dirName, String fileName) {
        File dir = new File(Environment.getExternalStorageDirectory(), dirName);
        File file = new File(dir, fileName);
        // An existing file is never fetched again or checked; its presence alone returns 1 without
        // contacting the server.
        if (file.exists()) {
            return 1;
        }
        try {
            // The mkdirs result is ignored. If the folder cannot be made, opening the output
            // stream throws and the catch below returns -1.
            dir.mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(urlStr).openConnection();
            // Any status other than 200 returns -1 before the output file is opened, so no file is
            // created for it.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return -1;
            }
            // Try-with-resources closes both streams before the finally block disconnects, even
            // when copying throws. The exception then reaches the outer catch.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[4096];
                // read returns -1 at end of stream, which ends the loop. Only the n bytes actually
                // read are written, never the whole buffer.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            // Removing the partial file matters because the existence check above would otherwise
            // report a half-written file as already downloaded.
            file.delete();
            return -1;
        }
    }
}
