package app.client.core.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import app.util.setupToolbar

/**
 * Sets the activity's toolbar (id "toolbar") up as its action bar with the given title and an up
 * button that finishes the activity, and returns it (the web screen sets page titles on it later).
 * Missing from the tree; written from its caller, WebActivity.
 */
fun AppCompatActivity.toolbar(title: CharSequence?): Toolbar {
    val id = resources.getIdentifier("toolbar", "id", packageName)
    val found = if (id != 0) findViewById<Toolbar>(id) else null
    setupToolbar(title)
    return found ?: Toolbar(this).also { it.title = title }
}
