/*
 * Hosts ToolFragment as the whole content of the main screen.
 */
package com.miberen.app.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.miberen.app.fragment.ToolFragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 工具页
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ToolFragment())
                    .commit();
        }
    }
}
