/*
 * Gathers device identifiers and build details into JSON objects. It also supplies two helpers for
 * request data: AES encryption returned as Base64, and an HMAC-SHA256 signature returned as hex.
 * The device ID is a name-based UUID over the Android ID joined with the application ID, so calls
 * on one device give the same value while both inputs stay unchanged. getDeviceInfoJSON starts
 * from getSimpleDeviceInfoJSON and adds fields, while getNoAgreeSimpleDeviceInfoJSON reads no
 * device identifiers and takes its ID from the caller.
 */
package com.ralvatec.recoups.common.device

import android.os.Build
import android.provider.Settings
import android.util.Base64
import com.valtebex.library_base.util.AppUtils
import org.json.JSONObject
import java.security.MessageDigest
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * 设备信息、设备信息加密与请求签名
 */
object DeviceUtil {

    /** 本应用的设备ID,由Android ID和包名导出,同一设备上不变 */
    fun getAYLDeviceID(): String =
        UUID.nameUUIDFromBytes((getAndroidID() + AppUtils.getApplicationId()).toByteArray()).toString()

    /**
     * A null setting becomes an empty string, and getAYLDeviceID then derives its UUID from the
     * application ID alone.
     */
    fun getAndroidID(): String =
        Settings.Secure.getString(AppUtils.getApplication().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getPhoneBrand(): String = Build.BRAND

    fun getPhoneModel(): String = Build.MODEL

    fun getBuildVersion(): String = "Android " + Build.VERSION.RELEASE

    fun getManufacturer(): String = Build.MANUFACTURER

    /** 同意隐私协议后的简要设备信息 */
    fun getSimpleDeviceInfoJSON(): JSONObject = JSONObject()
        .put("device_id", getAYLDeviceID())
        .put("brand", getPhoneBrand())
        .put("model", getPhoneModel())
        .put("system_version", getBuildVersion())
        .put("app_version", AppUtils.getAppVersionName())

    /** 同意隐私协议前只带传入的设备ID,不读取设备标识 */
    fun getNoAgreeSimpleDeviceInfoJSON(deviceId: String): JSONObject = JSONObject()
        .put("device_id", deviceId)
        .put("app_version", AppUtils.getAppVersionName())

    /** 推送注册用的完整设备信息 */
    fun getDeviceInfoJSON(virtual: Boolean): JSONObject = getSimpleDeviceInfoJSON()
        .put("android_id", getAndroidID())
        .put("manufacturer", getManufacturer())
        .put("sdk_int", Build.VERSION.SDK_INT)
        .put("virtual", virtual)

    /**
     * Passes the application ID as the key string; the overload below hashes it into the AES key.
     */
    fun encrypt(data: String): String = encrypt(data, AppUtils.getApplicationId())

    /** AES加密data,密钥为key的SHA-256,结果为Base64 */
    fun encrypt(data: String, key: String): String {
        // SHA-256 always yields 32 bytes, so a key string of any length becomes a 256-bit AES key.
        val secret = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray()), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secret)
        return Base64.encodeToString(cipher.doFinal(data.toByteArray()), Base64.NO_WRAP)
    }

    /** 签名: 以key对data做HmacSHA256,结果为小写十六进制 */
    fun sgwork(data: String, key: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        // HMAC pads keys with zeros, so a single zero byte stands for an empty key (SecretKeySpec
        // refuses empty ones).
        mac.init(SecretKeySpec(if (key.isEmpty()) ByteArray(1) else key.toByteArray(), "HmacSHA256"))
        // %02x prints each byte as two lowercase hex digits and treats negative bytes as unsigned,
        // so the 32-byte MAC becomes 64 characters; a byte of -1 prints as ff.
        return mac.doFinal(data.toByteArray()).joinToString("") { "%02x".format(it) }
    }
}
