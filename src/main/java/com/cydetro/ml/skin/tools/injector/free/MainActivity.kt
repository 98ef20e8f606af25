/*
 * Activity that only inflates R.layout.activity_main and adds no behavior of its own.
 */
package com.cydetro.ml.skin.tools.injector.free

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
