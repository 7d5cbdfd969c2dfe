/*
 * Uses the support FileProvider unchanged under an app-specific class name.
 */
package com.renrevik.app.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {

}
