// Stand-in for the StartApp ad SDK (an ad service, not rebuilt here): a loaded ad, never made here.
package com.startapp.android.publish;

public class Ad {
}
