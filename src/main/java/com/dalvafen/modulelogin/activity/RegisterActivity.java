package com.dalvafen.modulelogin.activity;

import android.app.Activity;

public class RegisterActivity extends Activity {
}
