/*
 * Sends app and device parameters out as a JSON string and applies the JSON response. Recognized
 * keys in the response are copied into RemoteConfig storage, and progress codes are reported
 * through EventReporter. Nothing from a response is applied unless its status field equals "1".
 * Keys absent from the response leave their stored values untouched.
 */
package com.alrilin.ledlight.ads;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 远程配置处理
 */
public class RemoteConfigHandler {

    /**
     * 构建设备参数
     *
     * @param context 上下文
     * @return 参数 JSON 字符串，出错时为空字符串
     */
    public String buildDeviceParams(Context context) {
        // Any JSONException from a put below makes the method return an empty string instead of
        // partial JSON.
        ParamsJson json = new ParamsJson();
        try {
            // Every value is read before any put, so a failing lookup happens before the JSON
            // object is touched.
            int versionCode = AppInfo.versionCode(context);
            String versionName = AppInfo.versionName(context);
            String packageName = context.getPackageName();
            String deviceName = DeviceInfo.deviceName(context);
            String manufacturer = DeviceInfo.manufacturer(context);
            String brand = DeviceInfo.brand(context);
            String production = DeviceInfo.production(context);
            String device = DeviceInfo.device(context);
            String country = DeviceInfo.country(context);

            json.put("zHp", "4.0.0");
            json.put("GvOEBpbCK", versionCode);
            json.put("htgdhamd", versionName);
            json.put("xu", packageName);
            json.put("CN", manufacturer);
            json.put("OJSLnWb", deviceName);
            json.put("lCyDfB", brand);
            json.put("hVlnL", production);
            json.put("CfrjFGztl", device);
            json.put("sYLVjvKP", country);
            json.put("HcOcNVlM", "thRtjxkQG");
            json.put("eN", 173);
            json.put("QuVRlKQZ", 2336);
            json.put("qjETCMQrD", 3816);
            return json.toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * 应用远程配置
     *
     * @param context 上下文
     * @param response 配置 JSON
     */
    public void applyConfig(Context context, String response) {
        try {
            // Malformed or null input throws here, and the catch at the end reports 70005 without
            // writing anything.
            JSONObject json = new JSONObject(response);
            String status = json.optString("cfhJqNIqR");
            // A missing status gives an empty string from optString, so it takes the failure
            // branch as well.
            if ("1".equals(status)) {
                // 70003 is reported before the writes and 70004 after all of them. If a write
                // throws midway, the keys written so far are kept and 70005 follows the 70003.
                EventReporter.report(context, 70003);
                // The device value is stored only when the locally read one is empty, so a local
                // value is never overridden.
                if (json.has("CfrjFGztl") && TextUtils.isEmpty(DeviceInfo.device(context))) {
                    RemoteConfig.putString(context, "CfrjFGztl", json.optString("CfrjFGztl"));
                }
                // Each key is copied only if present, keeping the earlier stored value otherwise.
                if (json.has("cDXxQcziu")) {
                    RemoteConfig.putString(context, "cDXxQcziu", json.optString("cDXxQcziu"));
                }
                if (json.has("GCvNkEc")) {
                    RemoteConfig.putString(context, "GCvNkEc", json.optString("GCvNkEc"));
                }
                if (json.has("UxglXmpj")) {
                    RemoteConfig.putString(context, "UxglXmpj", json.optString("UxglXmpj"));
                }
                if (json.has("GvG")) {
                    RemoteConfig.putString(context, "GvG", json.optString("GvG"));
                }
                if (json.has("erSOaHHH")) {
                    // optInt yields 0 for a value it cannot read as a number, so 0 is stored in
                    // that case.
                    RemoteConfig.putInt(context, "erSOaHHH", json.optInt("erSOaHHH"));
                }
                if (json.has("UDweubwWj")) {
                    RemoteConfig.putInt(context, "UDweubwWj", json.optInt("UDweubwWj"));
                }
                if (json.has("zr")) {
                    RemoteConfig.putInt(context, "zr", json.optInt("zr"));
                }
                if (json.has("EpUNJDD")) {
                    RemoteConfig.putInt(context, "EpUNJDD", json.optInt("EpUNJDD"));
                }
                if (json.has("jqWIoeyL")) {
                    RemoteConfig.putInt(context, "jqWIoeyL", json.optInt("jqWIoeyL"));
                }
                if (json.has("GmFVie")) {
                    RemoteConfig.putInt(context, "GmFVie", json.optInt("GmFVie"));
                }
                if (json.has("LjDqzlJtG")) {
                    RemoteConfig.putInt(context, "LjDqzlJtG", json.optInt("LjDqzlJtG"));
                }
                if (json.has("zjsQGyIlQ")) {
                    RemoteConfig.putInt(context, "zjsQGyIlQ", json.optInt("zjsQGyIlQ"));
                }
                if (json.has("kUjbVOU")) {
                    // If the value is not an array, optJSONArray returns null and toString throws,
                    // which ends in the 70005 path. Otherwise ConfigArrayHandler is told after the
                    // array text is stored.
                    RemoteConfig.putString(context, "kUjbVOU", json.optJSONArray("kUjbVOU").toString());
                    ConfigArrayHandler.onUpdated(context);
                }
                if (json.has("nILcaYT")) {
                    RemoteConfig.putString(context, "nILcaYT", json.optString("nILcaYT"));
                }
                if (json.has("xGpG")) {
                    RemoteConfig.putString(context, "xGpG", json.optString("xGpG"));
                }
                if (json.has("DMDDw")) {
                    RemoteConfig.putString(context, "DMDDw", json.optString("DMDDw"));
                }
                if (json.has("bnLcXPzSA")) {
                    RemoteConfig.putString(context, "bnLcXPzSA", json.optString("bnLcXPzSA"));
                }
                if (json.has("wach")) {
                    RemoteConfig.putString(context, "wach", json.optString("wach"));
                }
                if (json.has("Sslune")) {
                    RemoteConfig.putString(context, "Sslune", json.optString("Sslune"));
                }
                if (json.has("pror")) {
                    RemoteConfig.putString(context, "pror", json.optString("pror"));
                }
                if (json.has("sucnt")) {
                    RemoteConfig.putInt(context, "sucnt", json.optInt("sucnt"));
                }
                if (json.has("pswt")) {
                    // Stores "1" whenever the key is present, whatever its value.
                    RemoteConfig.putString(context, "pswt", "1");
                }
                if (json.has("amcnt")) {
                    RemoteConfig.putInt(context, "amcnt", json.optInt("amcnt"));
                }
                if (json.has("fcnt")) {
                    RemoteConfig.putInt(context, "fcnt", json.optInt("fcnt"));
                }
                // Written only after every copy above has succeeded.
                RemoteConfig.putBoolean(context, "savecfg", true);
                EventReporter.report(context, 70004);
            } else {
                EventReporter.report(context, 70005);
            }
        } catch (Exception e) {
            EventReporter.report(context, 70005);
        }
    }
}
