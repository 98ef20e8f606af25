package com.cydetro.ml.skin.tools.injector.free

import android.os.Bundle
import e.h_2

/**
 * Only sets activity_main; all screen content comes from that layout.
 */
class MainActivity : h_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
