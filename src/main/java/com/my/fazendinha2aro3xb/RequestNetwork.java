package com.my.fazendinha2aro3xb;

import android.app.Activity;

import java.util.HashMap;

/**
 * A network request component bound to a screen. AreaDoBackupActivity creates one with its
 * listener and starts no request.
 */
public class RequestNetwork {
	
	public RequestNetwork(Activity activity) {
	}
	
	/**
	 * Receives the answer of a request, or its error.
	 */
	public interface RequestListener {
		
		void onResponse(String tag, String response, HashMap<String, Object> responseHeaders);
		
		void onErrorResponse(String tag, String message);
	}
}
