/*
 * Parses the brand configuration asset with the shared Gson into one static instance, whose three
 * sections are reached through getters. init must run before mJAODMManager is read, because the
 * field stays null until then.
 */
package com.bravora.commonutils.odm;

import android.content.Context;

import com.bravora.commonutils.odm.round2.JAGeneral;
import com.bravora.commonutils.odm.round2.JALoginRegisterForgot;
import com.bravora.commonutils.odm.round2.JAMe;
import com.bravora.commonutils.utils.JAGson;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * The brand (ODM) configuration, read once from the JSON file in the app's assets.
 */
public class JAODMManager {
    private static final String CONFIG_FILE = "odm_config.json";

    public static JAODMManager mJAODMManager;

    /**
     * Gson fills each field from the JSON key named here; a section absent from the file leaves
     * its getter returning null.
     */
    @SerializedName("General")
    private JAGeneral mGeneral;
    @SerializedName("LoginRegisterForgot")
    private JALoginRegisterForgot mLoginRegisterForgot;
    @SerializedName("Me")
    private JAMe mMe;

    public static void init(Context context) {
        // try-with-resources closes the reader even when parsing fails. A missing or unreadable
        // file surfaces as an unchecked IllegalStateException rather than a null configuration.
        try (Reader reader = new InputStreamReader(context.getAssets().open(CONFIG_FILE), StandardCharsets.UTF_8)) {
            mJAODMManager = JAGson.getInstance().fromJson(reader, JAODMManager.class);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + CONFIG_FILE, e);
        }
    }

    public JAGeneral getJaGeneral() {
        return mGeneral;
    }

    public JALoginRegisterForgot getJaLoginRegisterForgot() {
        return mLoginRegisterForgot;
    }

    public JAMe getJaMe() {
        return mMe;
    }
}
