package com.alrilin.ledlight.ads;

import org.json.JSONObject;

/**
 * The JSON object that RemoteConfigHandler builds the device parameters in.
 */
public class ParamsJson extends JSONObject {
}
