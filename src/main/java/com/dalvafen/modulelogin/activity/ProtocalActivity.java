package com.dalvafen.modulelogin.activity;

import android.app.Activity;

public class ProtocalActivity extends Activity {
}
