/*
 * Writes an OAID and its limit-tracking value into Android global settings, together with two
 * signatures over them. syncOaidToSettings wraps the work in a Runnable handed to l_2.a. Inside,
 * under the shared LOCK, it compares the new pair with the stored pps_oaid and pps_track_limit. If
 * they differ, it rewrites everything. If they match, it only regenerates a signature whose stored
 * value cc_2.c finds at odds with what bu_2.a(context, flag) returns. generateRsaSign signs
 * locally through signWithPrivateKey, while generatePssSign takes its value from tm_2.a; each
 * hands its result to bu_2.a with false or true to mark the variant.
 */
package app.oaid;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.openalliance.ad.ppskit.ir_2;
import com.huawei.openalliance.ad.ppskit.tl_2;
import com.huawei.openalliance.ad.ppskit.tm_2;
import com.huawei.openalliance.ad.ppskit.utils.bu_2;
import com.huawei.openalliance.ad.ppskit.utils.by;
import com.huawei.openalliance.ad.ppskit.utils.cc_2;
import com.huawei.openalliance.ad.ppskit.utils.cm_2;
import com.huawei.openalliance.ad.ppskit.utils.l_2;

import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.MGF1ParameterSpec;
import java.security.spec.PSSParameterSpec;

public abstract class OaidSettingsUtil {

    /**
     * Zero-length array used solely as the monitor that serializes the settings updates made by
     * syncOaidToSettings.
     */
    public static final byte[] LOCK = new byte[0];

    /**
     * Returns an empty string when either input is empty; otherwise returns the Base64 text of the
     * signature over by.a applied to oaid followed by optOut.
     */
    public static String generateRsaSign(Context context, String oaid, String optOut) {
        String result = "";
        if (!TextUtils.isEmpty(oaid) && !TextUtils.isEmpty(optOut)) {
            if (ir_2.a()) {
                ir_2.a("OaidSettingsUtil", "generateRSASign");
            }
            // The two inputs are joined with no separator, so an oaid of "abc" with optOut "true"
            // feeds "abctrue" to by.a.
            String oaidAndLimitDigest = by.a(oaid + optOut);
            RSAPrivateKey privateKey = bu_2.c(context);
            // 签名
            try {
                // Flag 0 is Base64.DEFAULT, which wraps lines and ends with a newline. If signing
                // fails, signWithPrivateKey yields an empty array and the result here is an empty
                // string.
                result = Base64.encodeToString(signWithPrivateKey(oaidAndLimitDigest.getBytes("UTF-8"), privateKey), 0);
            } catch (UnsupportedEncodingException e) {
                ir_2.d(
                        "OaidSettingsUtil",
                        "sign UnsupportedEncodingException: " + e.getClass().getSimpleName());
            }
            // Reached even when result is still empty after an encoding failure; false marks this
            // as the RSA variant, while the PSS path passes true.
            bu_2.a(context, result, false);
        }

        return result;
    }

    /**
     * Same empty-input rule as generateRsaSign, but no private key is read here: the value comes
     * from tm_2.a under the alias "PPSRSAEncrypt".
     */
    public static String generatePssSign(Context context, String oaid, String optOut) {
        String result = "";
        if (!TextUtils.isEmpty(oaid) && !TextUtils.isEmpty(optOut)) {
            if (ir_2.a()) {
                ir_2.a("OaidSettingsUtil", "generateRSASignPSSPadding");
            }
            // 签名
            result = tm_2.a("PPSRSAEncrypt", by.a(oaid + optOut));
            // An empty result reports the alias through tl_2.a(3).a and skips bu_2.a, so nothing
            // is stored for a failed PSS attempt.
            if (TextUtils.isEmpty(result)) {
                tl_2.a(3).a("PPSRSAEncrypt");
            }
            else {
                tl_2.a(3).b();
                bu_2.a(context, result, true);
            }
        }


        return result;
    }

    public static void syncOaidToSettings(Context context, OaidInfo newRecord) {

        // Below API 24 nothing is written at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        // Every Throwable raised inside the task is caught at the bottom and passed to ir_2.c, so
        // a failure never reaches the caller.
        l_2.a(new Runnable() {

            @Override
            public void run() {
                try {
                    synchronized (LOCK) {

                        // The context is captured by the anonymous class and checked only when the
                        // task runs.
                        if (context == null) {
                            return;
                        }
                        ContentResolver contentResolver = context.getContentResolver();
                        if (contentResolver == null) {
                            return;
                        }
                        String newOaid = newRecord.getOaid();
                        String newLimit = String.valueOf(newRecord.getLimitTracking());
                        if (TextUtils.isEmpty(newOaid) || TextUtils.isEmpty(newLimit)) {
                            ir_2.b("OaidSettingsUtil", "oaid or limitTracking is empty");
                            return;
                        }

                        String oldOaid = Settings.Global.getString(contentResolver, "pps_oaid");
                        String oldLimit = Settings.Global.getString(contentResolver, "pps_track_limit");
                        String oldSign = Settings.Global.getString(contentResolver, "pps_oaid_digest");
                        String oldSignPss = Settings.Global.getString(contentResolver, "pps_oaid_digest_pss");
                        // These are compared with the stored digests to decide whether an
                        // unchanged OAID still needs re-signing.
                        String newSign = bu_2.a(context, false);
                        String newSignPss = bu_2.a(context, true);

                        // 对比当前值和将要设置的值
                        if (TextUtils.equals(newOaid, oldOaid) && TextUtils.equals(newLimit, oldLimit)) {
                            // Regenerates the RSA digest only when cc_2.c rejects the stored and
                            // bu_2 values; otherwise the old digest is kept.
                            if (!cc_2.c(oldSign, newSign)) {
                                Settings.Global.putString(contentResolver, "pps_oaid_digest", generateRsaSign(context, newOaid, newLimit));
                            }
                            if (!cc_2.c(oldSignPss, newSignPss))
                                if (tl_2.a(3).c()) {
                                    Settings.Global.putString(contentResolver, "pps_oaid_digest_pss", generatePssSign(context, newOaid, newLimit));
                                }
                        } else {
                            // 没有Oaid信息或者有变化时，设置新值
                            if (ir_2.a()) {
                                ir_2.a("OaidSettingsUtil", "rewrite oaid: %s limit: %s", cm_2.a(newOaid), newLimit);
                            }

                            // 写入Oaid信息
                            Settings.Global.putString(contentResolver, "pps_oaid", newOaid);
                            Settings.Global.putString(contentResolver, "pps_track_limit", newLimit);
                            Settings.Global.putString(contentResolver, "pps_oaid_digest", generateRsaSign(context, newOaid, newLimit));

                            if (tl_2.a(3).c())
                                Settings.Global.putString(contentResolver, "pps_oaid_digest_pss", generatePssSign(context, newOaid, newLimit));
                        }

                    }
                } catch (Throwable th) {
                    ir_2.c("OaidSettingsUtil", "exception happen " + th.getClass().getSimpleName());
                }
            }
        });
    }

    /**
     * Never returns null: null input or any Throwable during signing yields an empty array.
     */
    public static byte[] signWithPrivateKey(byte[] content, PrivateKey privateKey) {
        byte[] signature = new byte[0];

        if (content == null || privateKey == null) {
            ir_2.c("OaidSettingsUtil", "content or privateKey is null , or length is too short");
            return signature;
        }
        try {
            Signature signatureInstance;
            // Above API 23, RSA-PSS is used; at 23 or below, the plain "SHA256WithRSA" scheme is
            // used.
            if (Build.VERSION.SDK_INT > 23) {
                signatureInstance = Signature.getInstance("SHA256WithRSA/PSS");
                PSSParameterSpec param = new PSSParameterSpec("SHA-256", "MGF1",
                        MGF1ParameterSpec.SHA256, 32, 1);
                signatureInstance.setParameter(param);
            } else {
                signatureInstance = Signature.getInstance("SHA256WithRSA");
            }
            signatureInstance.initSign(privateKey);
            signatureInstance.update(content);
            signature = signatureInstance.sign();
            return signature;
        } catch (Throwable th) {
            ir_2.c("OaidSettingsUtil", "sign Exception: " + th.getClass().getSimpleName());
        }

        return signature;
    }

}
