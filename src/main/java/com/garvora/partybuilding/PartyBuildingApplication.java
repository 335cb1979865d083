package com.garvora.partybuilding;

import android.app.Application;

import com.garvora.partybuilding.pub.SystemParams;

/**
 * The app's start: sets up the stored settings before any screen reads them.
 */
public class PartyBuildingApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SystemParams.init(this);
    }
}
