package com.bravora.modulemain.mvpdisplay.activity;

import android.app.Activity;

public class CommonDisplayActivityV3 extends Activity {
}
