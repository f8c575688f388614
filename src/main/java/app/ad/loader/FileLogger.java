/*
 * Appends one log line, ending in CRLF, to a text file at a fixed path on external storage,
 * creating the folder and file first if they are absent. Each step sits in its own try block, so
 * exceptions are logged rather than thrown to the caller.
 */
package app.ad.loader;

import android.util.Log;

import java.io.File;
import java.io.RandomAccessFile;

public class FileLogger {
    public static void writeLog(String log) {
        try {
            File dir = new File("/sdcard/aaaaaaaa/log");
            if (!dir.exists()) {
                dir.mkdir();
            }
        } catch (Exception e) {
            Log.i("error:", e + "");
        }
        try {
            File myFile = new File("/sdcard/aaaaaaaa/loglog.txt");
            if (!myFile.exists()) {
                myFile.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String s = log;//准备把这个字符串写入文本文件
        s = s + "\r\n";//加入回车换行符
        try {
            String Path = "/sdcard/aaaaaaaa/loglog.txt";
            File file = new File(Path);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + Path);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            RandomAccessFile randomFile = new RandomAccessFile(file, "rwd");
            // Seeking to the current length makes each write an append, and rwd mode writes the
            // content straight through to storage.
            randomFile.seek(file.length());//将位置定位到文件结尾
            randomFile.write(s.getBytes());
            randomFile.close();
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File:" + e);
        }
    }
}
