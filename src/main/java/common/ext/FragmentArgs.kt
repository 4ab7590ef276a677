package common.ext

import androidx.fragment.app.Fragment
import app.util.argumentDelegate

/** Lazily reads the fragment argument stored under [key] (the Parcelable/Serializable the caller put there). */
fun <T> Fragment.arguments(key: String): Lazy<T> = argumentDelegate(key)
