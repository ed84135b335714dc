/*
 * Supplies two device identifiers: the phone IMEI, read through TelephonyManager and cached in
 * shared preferences via PrefsHelper, and a UUID kept in a UUID.txt file under a directory the
 * caller chooses. saveUuid calls readUuid so that an existing non-empty UUID file is left as it
 * is. Every method swallows failures and falls back to an empty string or to not writing. The
 * single instance is reached through InstanceHolder.INSTANCE because the constructor is private.
 */
package app.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 设备标识：IMEI 以及保存在文件中的 UUID
 */
public class DeviceIdentifier {

    /**
     * 获取IMEI，优先读取缓存，失败时返回空串
     */
    @SuppressLint("MissingPermission")
    public String getImei(Context aty) {


        // An empty cached value counts as missing, so on a device whose IMEI came back empty the
        // phone is queried again on each call.
        final String phoneIMEI = PrefsHelper.getInstance().getString("phoneIMEI");
        if (!TextUtils.isEmpty(phoneIMEI)) {
            return phoneIMEI;
        }

        String result = "";

        TelephonyManager tm = (TelephonyManager) aty.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // The permission is checked against this process's own pid and uid; without it the
            // IMEI stays empty.
            boolean havePermission = !TextUtils.isEmpty(Manifest.permission.READ_PHONE_STATE)
                    && aty.checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
            if (havePermission && tm.getDeviceId() != null) {
                result = result + tm.getDeviceId();
            }
            // The result is stored whether or not it is empty; commit writes it synchronously.
            PrefsHelper prefsHelper = PrefsHelper.getInstance();
            prefsHelper.editor.putString("phoneIMEI", result);
            prefsHelper.editor.commit();
        } catch (Throwable ignore) {
            // Any exception on the way, for example from a missing telephony service, yields an
            // empty string.
            result = "";
        }


        return result;
    }


    /**
     * Writes uuid to path/UUID.txt, creating the directory when it is absent. If the directory
     * already exists, the file is written only when readUuid returns an empty string, so a stored
     * UUID is not overwritten.
     */
    public void saveUuid(String path, String uuid) {
        FileOutputStream fos = null;

        try {
            StringBuffer str = new StringBuffer();
            str.append(uuid);
            File file = new File(path);
            //文件夹不存在，则创建它
            if (!file.exists()) {
                // mkdirs also creates any missing parent directories.
                file.mkdirs();
                fos = new FileOutputStream(path + "/" + "UUID.txt");
                fos.write(str.toString().getBytes());
            } else {
                String uuidRead = readUuid(path);
                if (TextUtils.isEmpty(uuidRead)) {
                    fos = new FileOutputStream(path + "/" + "UUID.txt");
                    fos.write(str.toString().getBytes());
                }
            }
        } catch (Throwable ignore) {
            //ignore
        } finally {
            // The stream is closed only if one of the branches opened it.
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 读取指定目录下的UUID文件
     */
    public String readUuid(String path) {
        // Starts empty, so a missing or unreadable file yields an empty string, which saveUuid
        // treats as no stored UUID.
        String result = "";
        FileInputStream fis = null;
        try {
            File file = new File(path + "/" + "UUID.txt");
            //文件存在并可读
            if (file.exists() && file.canRead()) {
                fis = new FileInputStream(file);
                byte[] buf = new byte[1024];
                int len;
                // Reads in chunks of up to 1024 bytes and decodes them with the platform default
                // charset.
                while ((len = fis.read(buf)) != -1) {
                    result = new String(buf, 0, len);
                }
            }
        } catch (Throwable ignore) {
            result = "";
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return result;
    }

    private DeviceIdentifier() {
    }

    /**
     * The JVM creates the instance on first access to this holder class.
     */
    public static class InstanceHolder {
        public static final DeviceIdentifier INSTANCE = new DeviceIdentifier();

    }
}
