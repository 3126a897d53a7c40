// A plain stand-in for the ad SDK (com.pesonal.adsdk): the Application that the app's own Application extends.
package com.pesonal.adsdk;

import android.app.Application;

public class AdApplication extends Application {
}
