/*
 * Shows a URL or a raw HTML string in a DWebView, with a JavaScript bridge object, page file
 * uploads and toolbar menu actions. onCreate takes the URL from the intent or from saved state and
 * configures the WebView. It then either loads the URL directly through loadContent, which adds
 * language, client-type and session headers, or, in redirect mode with a logged-in session, asks
 * RedirectViewModel for a URL and loads that when the observer reports success. ChromeClient turns
 * page file pickers into a choice dialog, and onActivityResult delivers the picked image to
 * whichever of the three shared upload callbacks is pending. UrlWebViewClient opens document links
 * outside the app and finishes the activity when navigation reaches one of the listed home paths.
 */
package io.bithumb.android.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.annotation.Keep
import androidx.appcompat.widget.Toolbar

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.orhanobut.logger.Logger
import app.ui.resource.PendingResult
import app.ui.resource.Success
import com.tbruyelle.rxpermissions3.RxPermissions

import app.agreement.UserSecurityLoader
import app.base.BaseObserver
import app.base2.BaseActivity
import app.util.appLocale as currentLocale
import app.util.intentExtraOrNull as extra
import app.util.showToast
import app.util.toErrInfo
import app.client.core.ext.toolbar
import app.android.client.web.navigation.CoinList
import app.web.navigation.external.IntentLauncher
import app.web.navigation.trading.OrderDialogLauncher
import app.session.SessionManager
import app.share.CancelDialogListener
import app.share.PermissionDialogClick
import app.share.RedirectViewModel
import app.client.core.util.AESUtil

import global.bithumb.android.R

import io.bithumb.android.MainActivity
import io.bithumb.android.js.CommonJsApiImpl

import java.io.File

import com.github.talriren.stateful.StatefulView

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

import wendu.dsbridge.DWebView

@SuppressLint("SetJavaScriptEnabled")
class WebActivity : BaseActivity() {

	/**
	 * Set in onCreate before anything else reads it; onSaveInstanceState stores it so a recreated
	 * activity can recover it when the intent lacks the extra.
	 */
	lateinit var extraUrl: String

	lateinit var mWebView: DWebView
	lateinit var mProgressBar: ProgressBar
	lateinit var mToolbar: Toolbar
	lateinit var jsApi: CommonJsApiImpl

	/**
	 * Becomes true once any visited URL contains "simplex" and is never reset, so a later
	 * home-page exit opens MainActivity before finishing.
	 */
	var simplexMode = false

	/**
	 * Pending upload callbacks, one per chooser API shape; onActivityResult or resetFileCallbacks
	 * resolves them and clears them to null.
	 */
	var filePathCallback: ValueCallback<Array<Uri>>? = null
	var uploadMessage: ValueCallback<Uri>? = null
	var uploadMessageObject: ValueCallback<Any?>? = null
	/**
	 * Read in onActivityResult for camera results; it is not assigned anywhere in this class.
	 */
	@JvmField var photoFile: File? = null

	val engine: SessionManager by inject()
	/**
	 * Intent-backed flags read through .value; the second argument is the default used when the
	 * extra is absent, for example filterFlag is true unless the caller passed false.
	 */
	val redirectFlag = extra(EXTRA_REDIRECT, false)
	val filterFlag = extra(EXTRA_IS_FILTER, true)
	val cacheEnabled = extra(EXTRA_CACHE_ENABLED, true)
	val viewModel: RedirectViewModel by viewModel()
	/**
	 * LazyThreadSafetyMode.NONE does no locking, so these should only be read from one thread,
	 * normally the main thread.
	 */
	@JvmField val rxPermissions = lazy(LazyThreadSafetyMode.NONE) { RxPermissions(this) }
	@JvmField val authority = lazy(LazyThreadSafetyMode.NONE) { photoProviderAuthorities }
	private val web_view: DWebView get() = mWebView
	/**
	 * Performs findViewById on every access rather than caching the view.
	 */
	private val stateful_view: StatefulView get() = findViewById(R.id.stateful_view)
	val photoProviderAuthorities: String by inject(named("PHOTO_PROVIDER_AUTHORITIES"))

	/**
	 * Entry point for onCreate and the retry listener; in redirect mode the page is loaded later
	 * by the redirectResult observer, not here.
	 */
	fun loadUrl(webView: DWebView, url: String) {
		if (redirectFlag.value && engine.isLoggedIn) {
			viewModel.fetchRedirectUrl(url)
		} else {
			loadContent(webView, url)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The intent extra wins, and saved state is the fallback; with neither, the activity
		// closes before any view or lateinit field is set, which onDestroy checks for.
		val url = intent.getStringExtra(EXTRA_URL)
			?: savedInstanceState?.getString(EXTRA_URL)
		if (url == null) {
			finish()
			return
		}
		extraUrl = url
		setContentView(R.layout.activity_web)
		mWebView = findViewById(R.id.web_view)
		mProgressBar = findViewById(R.id.progress_bar)
		// The title extra always exists when createIntent is used, because it falls back to the
		// app name.
		mToolbar = toolbar(intent.getStringExtra(EXTRA_TITLE))
		mWebView.settings.apply {
			javaScriptEnabled = true
			setJavaScriptCanOpenWindowsAutomatically(true)
			builtInZoomControls = true
			displayZoomControls = true
			loadWithOverviewMode = true
			domStorageEnabled = true
			pluginState = WebSettings.PluginState.ON
			setRenderPriority(WebSettings.RenderPriority.HIGH)
			loadWithOverviewMode = true
			// Without caching, every request bypasses the cache through LOAD_NO_CACHE instead of
			// enabling the app cache.
			if (cacheEnabled.value) {
				setAppCacheEnabled(true)
			} else {
				cacheMode = WebSettings.LOAD_NO_CACHE
			}
			layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
			setSupportZoom(true)
			setJavaScriptCanOpenWindowsAutomatically(true)
			// Alliance pages are shown zoomed out
			val isAlliance = try {
				val uri = Uri.parse(extraUrl)
				val host = uri.host
				val pathList = uri.pathSegments
				val lastPage = pathList.lastOrNull()
				val pathCount = uri.pathSegments.size
				// True only for that host with exactly two path segments whose last one is
				// "alliance", such as /x/alliance; a parse failure counts as false.
				host == "www.trade.example" && pathCount == 2 && lastPage == "alliance"
			} catch (t: Throwable) {
				t.printStackTrace()
				false
			}
			if (isAlliance) {
				builtInZoomControls = true
				// The value is a percentage, so the page starts at a quarter of its normal scale.
				mWebView.setInitialScale(25)
			}
			useWideViewPort = true
			domStorageEnabled = true
			allowFileAccess = true
			val userAgent = intent.getStringExtra(EXTRA_USER_AGENT)
			// A caller-supplied agent replaces the default entirely; otherwise the app name and a
			// version are appended to the WebView's own agent.
			userAgentString = userAgent ?: "${userAgentString} ${getString(R.string.abc_app_name)}/2.6.23"
		}
		CommonJsApiImpl(
				this@WebActivity, mWebView,
				engine, get<CoinList>(),
				get<IntentLauncher>(), get<OrderDialogLauncher>(),
				intent.getStringExtra(EXTRA_BIND_BK_CODE),
				get<UserSecurityLoader>()
		).let {
			jsApi = it
			// Pages reach the bridge object under the name JSCommonTools; jsApi keeps a reference
			// for the rest of the activity.
			mWebView.addJavascriptObject(it, "JSCommonTools")
		}
		mWebView.setWebChromeClient(ChromeClient())
		mWebView.setWebViewClient(UrlWebViewClient())

		// Only used in redirect mode: loading shows the WebView with a small progress value, an
		// error swaps in the stateful error view, and success loads the returned URL with headers.
		viewModel.redirectResult.observe(this, object : BaseObserver<String>() {

			override fun onError(throwable: Throwable) {
				super.onError(throwable)
				mProgressBar.progress = 0
				web_view.visibility = View.GONE
				stateful_view.visibility = View.VISIBLE
				stateful_view.showError(throwable.toErrInfo(this@WebActivity))
			}

			override fun onLoading(cancel: (() -> Unit)?) {
				web_view.visibility = View.VISIBLE
				stateful_view.visibility = View.GONE
				mProgressBar.progress = 5
			}

			override fun onSuccess(data: String) {
				web_view.visibility = View.VISIBLE
				stateful_view.visibility = View.GONE
				loadContent(mWebView, data)
			}
		})
		loadUrl(mWebView, extraUrl)
		// Retry repeats the whole decision, including another redirect fetch if redirect mode
		// still applies.
		stateful_view.setOnRetryListener {
			loadUrl(mWebView, extraUrl)
		}
	}

	override fun onCreateOptionsMenu(menu: Menu): Boolean {
		menuInflater.inflate(R.menu.web, menu)
		return true
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		when (item.itemId) {
			R.id.action_clean_cache -> {
				try {
					WebStorage.getInstance().deleteAllData()
					mWebView.clearCache(true)
					val message = getString(R.string.message_clear_cache_successfully)
					showToast(message)
				} catch (e: Exception) {
					Logger.e(e, "clean webView cache")
				}
			}
			R.id.action_refresh -> {
				when {
					// A successful redirect reloads the page already shown, a pending fetch is
					// left alone to avoid a duplicate request, and any other state fetches the
					// redirect URL again.
					redirectFlag.value && engine.isLoggedIn -> {
						val redirectResult = viewModel.redirectResult.value
						if (redirectResult is Success) {
							mWebView.reload()
						} else if (redirectResult !is PendingResult) {
							viewModel.fetchRedirectUrl(extraUrl)
						}
					}
					else -> mWebView.reload()
				}
				// Refresh, open and copy return true here; cache clearing and close fall through
				// to the superclass call at the end.
				return true
			}
			R.id.action_open_url -> {
				Intent().apply {
					action = Intent.ACTION_VIEW
					// Opens the URL the activity was started with, not the page currently shown,
					// whereas copy uses mWebView.url, the current page.
					data = Uri.parse(intent.getStringExtra(EXTRA_URL))
				}.run {
					if (resolveActivity(packageManager) != null) {
						startActivity(this)
					} else {
						showToast(R.string.tip_open_fail)
					}
				}
				return true
			}
			R.id.action_copy_url -> {
				val clip = ClipData.newPlainText("link", mWebView.url)
				// "clipboard" is the value of Context.CLIPBOARD_SERVICE.
				val clipboard: ClipboardManager = getSystemService("clipboard") as ClipboardManager
				clipboard.setPrimaryClip(clip)
				showToast(R.string.copied)
				return true
			}
			R.id.action_close -> {
				finish()
			}
			else -> return super.onOptionsItemSelected(item)
		}

		return super.onOptionsItemSelected(item)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString(EXTRA_URL, extraUrl)
	}

	/**
	 * Called both for the first load and with a redirect result, so every header-bearing load goes
	 * through here.
	 */
	fun loadContent(view: DWebView, url: String) {
		val header = hashMapOf<String, String>()
		val language = currentLocale().language
		// Only Chinese and Korean get their own header values; a locale like "ja" falls to en-us,
		// and any "zh" variant maps to zh-tw.
		header[HK_LANGUAGE] = when {
			language.startsWith(ZH) -> ZH_TW
			language.startsWith(KO) -> KO_KR
			else -> EN_US
		}
		header[HK_CLIENT_TYPE] = CLIENT_TYPE
		// With no session, only the language and client-type headers are sent.
		engine.session?.let {
			var token = it.encryptedToken
			// The raw token is sent when it cannot be decrypted
			try {
				token = AESUtil.decrypt128(it.encryptedToken, it.signatureKey)
			} catch (e: Exception) {
			}
			header[HK_TOKEN] = token
			header[HK_COUNTER_ID] = it.counterId
		}
		// Anything starting with "http", https included, is loaded as a URL with headers; any
		// other string is rendered as HTML content itself, without headers.
		if (url.startsWith(HTTP)) {
			view.loadUrl(url, header)
		} else {
			view.loadData(url, MIME_TYPE_HTML, ENCODING_UTF_8)
		}
	}

	override fun onDestroy() {
		// onCreate may have finished before creating the WebView when no URL was found.
		if (!::mWebView.isInitialized) {
			super.onDestroy()
			return
		}
		// Detaching the WebView from its parent before destroy keeps it out of the view hierarchy
		// while it is torn down.
		mWebView.parent?.let {
			it as ViewGroup
			it.removeView(mWebView)
		}
		mWebView.stopLoading()
		mWebView.settings.javaScriptEnabled = false
		mWebView.clearHistory()
		mWebView.clearView()
		mWebView.removeAllViews()
		mWebView.destroy()
		super.onDestroy()
	}

	override fun onBackPressed() {
		// Same host and path test as in onCreate; on that page Back leaves the activity instead of
		// walking the WebView history.
		val isAlliance = try {
			val uri = Uri.parse(extraUrl)
			val host = uri.host
			val pathList = uri.pathSegments
			val lastPage = pathList.lastOrNull()
			val pathCount = uri.pathSegments.size
			host == "www.trade.example" && pathCount == 2 && lastPage == "alliance"
		} catch (t: Throwable) {
			t.printStackTrace()
			false
		}
		if (isAlliance) {
			super.onBackPressed()
		} else {
			if (mWebView.canGoBack()) {
				mWebView.goBack()
			} else {
				super.onBackPressed()
			}
		}
	}

	override fun onNewIntent(intent: Intent?) {
		super.onNewIntent(intent)
		Logger.d("WebActivity onNewIntent $intent")
	}

	override fun onPause() {
		super.onPause()
		// pauseTimers and resumeTimers act on the JavaScript timers of all WebViews in the
		// process, not just this one.
		mWebView.pauseTimers()
	}

	override fun onResume() {
		super.onResume()
		mWebView.resumeTimers()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		super.onActivityResult(requestCode, resultCode, intent)
		if (requestCode == UPLOAD_REQUEST_CODE_CAMERA || requestCode == UPLOAD_REQUEST_CODE_GALLERY) {
			// On cancel only uploadMessage and filePathCallback are answered with null;
			// uploadMessageObject is left for the later reset at the end of this branch to be
			// skipped, since this path returns early.
			if (resultCode == Activity.RESULT_CANCELED) {
				uploadMessage?.onReceiveValue(null)
				filePathCallback?.onReceiveValue(null)
				uploadMessage = null
				filePathCallback = null
				return
			}
			// Nothing is pending, for example after resetFileCallbacks already answered, so there
			// is no one to deliver to.
			if (this.uploadMessage == null && this.filePathCallback == null && uploadMessageObject == null)
				return
			if (resultCode != Activity.RESULT_OK) {
				uploadMessage?.onReceiveValue(null)
				filePathCallback?.onReceiveValue(null)
				uploadMessageObject?.onReceiveValue(null)
			} else {
				var imgUri: Uri? = null
				when (requestCode) {
					UPLOAD_REQUEST_CODE_CAMERA -> {
						photoFile?.let {
							imgUri = Uri.fromFile(it)
							// Asks the media scanner to index the new camera photo so it appears
							// in the gallery.
							val intent1 = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imgUri)
							sendBroadcast(intent1)
						}
					}
					UPLOAD_REQUEST_CODE_GALLERY -> {
						imgUri = intent?.data
					}
				}
				// If no URI was obtained, such as a camera result with no photoFile, the callbacks
				// receive nothing but are still cleared below.
				imgUri?.let {
					uploadMessage?.onReceiveValue(it)
					filePathCallback?.onReceiveValue(arrayOf(it))
					uploadMessageObject?.onReceiveValue(it)
				}
			}
			this.uploadMessage = null
			this.filePathCallback = null
			this.uploadMessageObject = null
		}
	}

	inner class ChromeClient : WebChromeClient(), DWebView.FileChooser {

		/**
		 * Returning true tells the WebView the app will answer filePathCallback, which
		 * onActivityResult or resetFileCallbacks later does.
		 */
		override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
			this@WebActivity.filePathCallback = filePathCallback
			showFileChooser(this@WebActivity)
			return true
		}

		@Keep
		override fun openFileChooser(valueCallback: ValueCallback<Uri>, s: String?, capture: String?) {
			uploadMessage = valueCallback
			showFileChooser(this@WebActivity)
		}

		@Keep
		override fun openFileChooser(valueCallback: ValueCallback<Any?>?, acceptType: String?) {
			uploadMessageObject = valueCallback
			showFileChooser(this@WebActivity)
		}

		/**
		 * s1 is the page's message; the dialog cannot be dismissed without the button, so jsResult
		 * is always confirmed and the page's script resumes.
		 */
		override fun onJsAlert(webView: WebView?, s: String?, s1: String?, jsResult: JsResult?): Boolean {
			MaterialAlertDialogBuilder(this@WebActivity).apply {
				setMessage(s1)
				setCancelable(false)
				setPositiveButton(android.R.string.ok) { dialog, _ ->
					dialog.dismiss()
					jsResult?.confirm()
				}
			}.show()
			return true
		}

		/**
		 * OK confirms and Cancel cancels, which the page sees as confirm() returning true or
		 * false.
		 */
		override fun onJsConfirm(webView: WebView?, s: String?, s1: String?, jsResult: JsResult?): Boolean {
			MaterialAlertDialogBuilder(this@WebActivity).apply {
				setMessage(s1)
				setCancelable(false)
				setPositiveButton(android.R.string.ok) { dialog, _ ->
					dialog.dismiss()
					jsResult?.confirm()
				}
				setNegativeButton(R.string.action_cancel) { dialog, _ ->
					dialog.dismiss()
					jsResult?.cancel()
				}
			}.show()
			return true
		}

		/**
		 * s1 is shown as the title and s2 prefills the field, with the cursor placed at its end;
		 * one listener maps the positive button to confirm with the typed text and anything else
		 * to cancel.
		 */
		override fun onJsPrompt(webView: WebView?, s: String?, s1: String?, s2: String?, jsPromptResult: JsPromptResult?): Boolean {
			val input = EditText(this@WebActivity).apply {
				setText(s2)
				s2?.let { setSelection(it.length) }
			}
			val density = resources.displayMetrics.density
			val listener = DialogInterface.OnClickListener { _, which ->
				if (which == DialogInterface.BUTTON_POSITIVE) {
					jsPromptResult?.confirm(input.text.toString())
				} else {
					jsPromptResult?.cancel()
				}
			}
			MaterialAlertDialogBuilder(this@WebActivity).apply {
				setTitle(s1)
				setView(input)
				setCancelable(false)
				setPositiveButton(android.R.string.ok, listener)
				setNegativeButton(android.R.string.cancel, listener)
			}.show()
			// The layout is adjusted after show(); with a density of 2, the margins are 32 px each
			// side and the padding is 20 px on the left and 30 px elsewhere.
			val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
			val margin = (16 * density).toInt()
			lp.setMargins(margin, 0, margin, 0)
			lp.gravity = Gravity.CENTER_HORIZONTAL
			input.layoutParams = lp
			val dp15 = (15 * density).toInt()
			val dp5 = (5 * density).toInt()
			input.setPadding(dp15 - dp5, dp15, dp15, dp15)
			return true
		}

		override fun onProgressChanged(view: WebView, newProgress: Int) {
			super.onProgressChanged(view, newProgress)
			mProgressBar.progress = newProgress
			// The bar hides only at exactly 100 and reappears for any lower value, such as the 5
			// set by the redirect observer.
			mProgressBar.visibility = if (newProgress == 100) View.GONE else View.VISIBLE
		}

		override fun onReceivedTitle(view: WebView, s: String?) {
			super.onReceivedTitle(view, s)
			mToolbar.title = s
		}

		/**
		 * Falls back to a bundled placeholder when the system poster is null or the call throws.
		 */
		override fun getDefaultVideoPoster(): Bitmap? {
			try {
				val poster = super.getDefaultVideoPoster()
				if (poster != null) {
					return poster
				}
			} catch (e: Exception) {
				Logger.e(e, "getDefaultVideoPoster")
			}
			return BitmapFactory.decodeResource(resources, R.drawable.ic_poster_placeholder)
		}
	}

	inner class UrlWebViewClient : WebViewClient() {

		override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
			val uri = request?.url
			val host = uri?.host
			val path = uri?.path
			val url = uri.toString()
			if (url.contains("simplex")) {
				simplexMode = true
			}
			// Document and APK links are handed to an external viewer, and the method keeps going,
			// so the home-path check below still runs for them.
			if (url.endsWith(".pdf") || url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".apk")) {
				val intent = Intent(Intent.ACTION_VIEW, uri)
				intent.addCategory(Intent.CATEGORY_BROWSABLE)
				intent.data = uri
				startActivity(intent)
			}

			// Navigating to the site's home page closes this screen
			if (host != null && filterFlag.value && (host == "m.trade.example" || host == "www.trade.example" || host == "intl.trade.example" || host == "sit-m.staging.example")
					&& (path == null || path == "/" || path == "/zh-cn" || path == "/en-us" || path == "/ko-kr" || path == "/ja-jp")) {
				// Returning false after finish lets the WebView continue this navigation while the
				// activity closes.
				if (simplexMode) {
					startActivity(Intent(this@WebActivity, MainActivity::class.java))
				}
				finish()
				return false
			}
			return super.shouldOverrideUrlLoading(view, request)
		}

		override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
			url?.let {
				if (it.contains("simplex")) {
					simplexMode = true
				}
				// Loading is stopped here because the file is handed to another app instead.
				if (it.endsWith(".pdf") || it.endsWith(".doc") || it.endsWith(".docx") || it.endsWith(".apk")) {
					view?.stopLoading()
					val uri = Uri.parse(it)
					val intent = Intent(Intent.ACTION_VIEW, uri)
					intent.addCategory(Intent.CATEGORY_BROWSABLE)
					intent.data = Uri.parse(it)
					startActivity(intent)
				}
				val uri = Uri.parse(it)
				val host = uri.host
				val uri1 = Uri.parse(it)
				val path = uri1.path
				// This path list also includes /ru-ru, /es-es and /tr-tr, which
				// shouldOverrideUrlLoading does not check, so those home paths are caught only
				// when the page starts.
				if (host != null && filterFlag.value && (host == "m.trade.example" || host == "www.trade.example" || host == "intl.trade.example" || host == "sit-m.staging.example")
						&& (path == null || path == "/" || path == "/zh-cn" || path == "/en-us" || path == "/ko-kr" || path == "/ja-jp" || path == "/ru-ru" || path == "/es-es" || path == "/tr-tr")) {
					view?.stopLoading()
					if (simplexMode) {
						startActivity(Intent(this@WebActivity, MainActivity::class.java))
					}
					finish()
				}
			}
			super.onPageStarted(view, url, favicon)
		}

		/**
		 * Both buttons cancel the handler, and proceed is never called, so a page with a
		 * certificate error is never shown; the dialog only informs the user.
		 */
		override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, e: SslError?) {
			val builder = MaterialAlertDialogBuilder(this@WebActivity).apply {
				setMessage(getString(R.string.message_ssl_authentication_failed))
				setPositiveButton(android.R.string.ok) { _, _ ->
					handler?.cancel()
				}
				setNegativeButton(R.string.action_cancel) { _, _ ->
					super.onReceivedSslError(view, handler, e)
					handler?.cancel()
				}
				setCancelable(false)
			}
			builder.create().show()
			Logger.d("onReceivedSslError", "$e")
		}
	}

	companion object {

		private const val KO = "ko"
		private const val KO_KR = "ko-kr"
		private const val ZH = "zh"
		private const val ZH_TW = "zh-tw"
		private const val CLIENT_TYPE = "Android"
		private const val EN_US = "en-us"

		private const val HK_LANGUAGE = "language"
		private const val HK_CLIENT_TYPE = "clientType"
		private const val HK_TOKEN = "token"
		private const val HK_COUNTER_ID = "counterId"

		private const val ENCODING_UTF_8 = "UTF-8"
		private const val MIME_TYPE_HTML = "text/html"

		private const val HTTP = "http"

		private const val EXTRA_URL = "extra_url"
		private const val EXTRA_TITLE = "extra_title"
		private const val EXTRA_REDIRECT = "extra_redirect"
		private const val EXTRA_IS_FILTER = "extra_is_filter"
		private const val EXTRA_CACHE_ENABLED = "extra_cache_Enabled"
		private const val EXTRA_USER_AGENT = "extra_user_agent"
		private const val EXTRA_BIND_BK_CODE = "extra_bind_bk_code"

		/**
		 * Request codes that onActivityResult matches to tell camera results from gallery results.
		 */
		private const val UPLOAD_REQUEST_CODE_CAMERA = 11111
		private const val UPLOAD_REQUEST_CODE_GALLERY = 22222

		@JvmStatic
		fun resetFileCallbacks(webActivity: WebActivity) {
			webActivity.uploadMessage?.onReceiveValue(null)
			webActivity.filePathCallback?.onReceiveValue(null)
			webActivity.uploadMessage = null
			webActivity.filePathCallback = null
		}

		/**
		 * Item clicks go to PermissionDialogClick and dismissal goes to CancelDialogListener, both
		 * given this activity.
		 */
		fun showFileChooser(webActivity: WebActivity) {
			MaterialAlertDialogBuilder(webActivity).apply {
				setItems(R.array.choose_photo_modes, PermissionDialogClick(webActivity))
				setOnCancelListener(CancelDialogListener(webActivity))
			}.show()
		}

		/** Java form of createIntent's default arguments: bit n of mask (n = parameter index) takes that parameter's default. */
		@JvmStatic
		fun createIntent(context: Context, extraURL: String, title: String?, refresh: Boolean, filterFlag: Boolean, userAgent: String?, cacheEnabled: Boolean, bindBkCode: String?, mask: Int): Intent =
				createIntent(context, extraURL, if (mask and 4 != 0) null else title, if (mask and 8 != 0) false else refresh, if (mask and 16 != 0) true else filterFlag,
						if (mask and 32 != 0) null else userAgent, if (mask and 64 != 0) true else cacheEnabled, if (mask and 128 != 0) null else bindBkCode)

		/**
		 * The user agent and bind code are put only when non-null, so onCreate's getStringExtra
		 * returns null for them and falls back to its defaults; for example, a mask of 12 in the
		 * Java overload drops title and refresh to their defaults.
		 */
		fun createIntent(context: Context, extraURL: String, title: String? = null, refresh: Boolean = false,
						 filterFlag: Boolean = true, userAgent: String? = null, cacheEnabled: Boolean = true, bindBkCode: String? = null): Intent =
				Intent(context, WebActivity::class.java).apply {
					putExtra(EXTRA_URL, extraURL)
					putExtra(EXTRA_TITLE, title ?: context.getString(R.string.abc_app_name))
					putExtra(EXTRA_REDIRECT, refresh)
					putExtra(EXTRA_IS_FILTER, filterFlag)
					putExtra(EXTRA_CACHE_ENABLED, cacheEnabled)
					userAgent?.let { putExtra(EXTRA_USER_AGENT, it) }
					bindBkCode?.let { putExtra(EXTRA_BIND_BK_CODE, it) }
				}
	}
}
