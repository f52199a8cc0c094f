/*
 * Shows a screen whose button sends the file logger's logs through
 * FileLoggerManager.sendLogsWithAttachment, with this activity passed in. The action bar title
 * comes from debug_logger_title.
 */
package com.orange.myorange.logger

import android.os.Bundle
import android.widget.Button
import com.orange.myorange.R
import com.orange.omnis.feature.file.logger.api.FileLoggerManager
import com.orange.omnis.ui.BaseActivity

class DebugLoggerActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.debug_logger)
        // The debug_logger layout must contain a Button with id android.R.id.button1, or this call
        // throws when setting the listener.
        findViewById<Button>(android.R.id.button1).setOnClickListener {
            FileLoggerManager.sendLogsWithAttachment(this)
        }
        initializeActionBar(getString(R.string.debug_logger_title))
    }

    companion object
}
