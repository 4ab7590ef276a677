/*
 * Shows a scanned text passed in the "result" extra and lets the user copy it to the clipboard
 * from a toolbar action. Views are found through findCachedView, which keeps looked-up views in a
 * map keyed by id.
 */
package io.bithumb.android.presentation

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import app.base2.BaseActivity

import global.bithumb.android.R

import app.util.setupToolbar
import app.util.showToast

class ScannerResultActivity : BaseActivity() {

    private var clipboardManager: ClipboardManager? = null
    private var viewCache: HashMap<Int, View?>? = null

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val copy = menu.add(R.string.copy)
        copy.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The clipboard manager is fetched on the first tap. It copies the text currently shown in
        // the result TextView, not the extra itself.
        copy.setOnMenuItemClickListener {
            if (clipboardManager == null) {
                clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            }
            clipboardManager?.let {
                it.setPrimaryClip(
                    ClipData.newPlainText(
                        "扫描结果",
                        (findCachedView<View>(io.bithumb.android.R.id.tv_scanner_result) as TextView?)?.text
                    )
                )
                showToast(R.string.copied)
            }


            return@setOnMenuItemClickListener true
        }

        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scanner_result)
        setupToolbar(
            getString(R.string.title_scan_result)
        )
        val tvScannerResult = findCachedView<TextView>(io.bithumb.android.R.id.tv_scanner_result)
        tvScannerResult?.setText(intent.getStringExtra("result"))

        val tvScannerResultStatement = findCachedView<TextView>(io.bithumb.android.R.id.tv_scanner_result_hint)
        // Fills the hint statement with the app name from abc_app_name.
        tvScannerResultStatement?.text =
            getString(R.string.format_message_scanner_result_statement, getString(R.string.abc_app_name))
    }

    /**
     * The map is created on the first call. A lookup that returns null is stored as null, so
     * findViewById runs again on the next call, and only views that were found are reused.
     */
    private fun <T : View?> findCachedView(viewId: Int): T? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        var cachedView = viewCache!![viewId] as T?
        if (cachedView == null) {
            cachedView = findViewById<View?>(viewId) as T?
            viewCache!![viewId] = cachedView
        }

        return cachedView
    }
}
