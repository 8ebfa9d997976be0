/*
 * Collects unrelated top-level helpers that Java sees as static methods of AppUtils: encrypted
 * HTTP posting, coroutine bridges, lunar calendar conversion, Chinese numerals, color and
 * animation math, dialogs, reflection, and device and network queries. The posting path runs
 * postEncrypted, then openPostConnection, writeBody and readResponse. One cipher flag decides both
 * how the body is encoded and how the reply is read. Most lunar helpers index LunarData tables by
 * year minus a base year, and getBits unpacks their packed fields. The privacy and agreement
 * dialogs share createLinkSpan, and the privacy and permission dialogs put setTouchScaleEffect on
 * their buttons.
 */
@file:JvmName("AppUtils")

package app.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.ActivityOptions
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.graphics.RectF
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Build
import android.os.Environment
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.NonNull
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.bafenyi.zh.bafenyilib.BFYMethod
import com.umeng.analytics.MobclickAgent

import com.dorrivio.zrbn.o74.R
import app.main.ui.calendar.data.LunarTables as LunarData
import app.main.ui.calendar.model.LunarDate
import app.main.ui.calendar.model.SolarDate
import app.dialog.DialogAnimatorCreator
import app.dialog.PermissionCallback
import app.dialog.PrivacyLinkSpan
import app.input.PrefsHelper

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.Method
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.zip.GZIPInputStream
import java.util.zip.Inflater
import java.util.zip.InflaterInputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield

/**
 * Exposed to Java as a plain static field of AppUtils with no accessor; starts false, like
 * secondaryFlag below.
 */
@JvmField
var primaryFlag = false

@JvmField
var secondaryFlag = false

/**
 * Encrypts the body, posts it to the url with the matching suffix and returns the decoded response.
 */
fun postEncrypted(baseUrl: String, body: ByteArray?, listener: g.s.a.c.o?, useSecondaryCipher: Boolean): String? {
    var result: String? = null
    val url: String
    // Picks the URL suffix from one of two sources by the cipher flag. When the primary source is
    // absent, the NullPointerException thrown here is caught below, so the method returns null
    // before any network call.
    try {
        val suffix: String
        if (useSecondaryCipher) {
            suffix = g.s.a.c.q.b().a()
        } else {
            if (g.s.a.c.p.a() == null) {
                throw NullPointerException()
            }
            suffix = g.s.a.c.p.c
        }
        url = baseUrl + suffix
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    var data = body
    try {
        data = if (useSecondaryCipher) {
            g.s.a.b.x.a.a(g.s.a.c.q.b().c.toByteArray(Charset.defaultCharset()), data, 1)
        } else {
            g.s.a.c.p.a().b.doFinal(data)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    // A null body, or a null from the encoder, ends the request before any connection is opened.
    if (data == null) {
        return null
    }
    val headers = HashMap<String, String>()
    headers["Content-Type"] = "application/x-www-form-urlencoded"
    // Content-Length is the size of the encoded data, not of the original body.
    headers["Content-Length"] = data.size.toString()
    val connection = openPostConnection(url, headers)
    if (connection != null) {
        writeBody(connection, data)
        // The cipher flag becomes readResponse's plainText argument. Secondary-cipher replies are
        // read as UTF-8 text, while primary replies go through the primary source's decoder.
        result = readResponse(connection, listener, useSecondaryCipher)
    }
    return result
}

/**
 * Suspends until the continuation, handed to call.a inside an n.r object, is resumed. The n.p
 * handler built from the call is registered first, so a cancellation that arrives while the call
 * runs reaches it. The result may be null.
 */
suspend fun <T> awaitNullable(call: n.b<T>): T? = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation(n.p(call))
    call.a(n.r(continuation))
}

/**
 * Same pattern as awaitNullable with the n.s and n.t pair, resuming with an n.d0 value.
 */
suspend fun <T> awaitResponse(call: n.b<T>): n.d0<T> = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation(n.s(call))
    call.a(n.t(continuation))
}

/**
 * Reads the vivo OAID, registering a content observer for later updates on first use.
 */
fun getVivoOaid(context: Context): String? {
    // The helper is obtained first; a null helper throws rather than giving a null id.
    val helper = l.a.b.b.a.c_2.a(context)
    var oaid: String? = null
    if (helper == null) {
        throw NullPointerException()
    }
    // An id is read only when flag c_2.b is set; otherwise the result is null.
    if (l.a.b.b.a.c_2.b) {
        oaid = l.a.b.b.a.c_2.h
        if (oaid == null) {
            // With no cached id, helper.a(0, null) is called before the cache is read again.
            helper.a(0, null)
            // The null check on c_2.c means the observer is created and registered at most once
            // while c_2.c stays set.
            if (l.a.b.b.a.c_2.c == null) {
                val appContext = l.a.b.b.a.c_2.a
                l.a.b.b.a.c_2.c = l.a.b.b.a.d_2(l.a.b.b.a.c_2.i, 0, null)
                appContext.contentResolver.registerContentObserver(
                    Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                    true,
                    l.a.b.b.a.c_2.c
                )
            }
            // Re-read after the request; this can still be null.
            oaid = l.a.b.b.a.c_2.h
        }
    }
    return oaid
}

/**
 * Deletes the first broken file in the shared core directory; returns false when one was found.
 */
fun checkTbsValidity(context: Context): Boolean {
    try {
        // On API levels above 25 (N_MR1) the check is skipped and the result is always true.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            return true
        }
        val tbsDir = g.s.a.b.d_2.c(context)
        val shareDir = File(tbsDir, "core_share")
        if (!shareDir.isDirectory || !shareDir.exists()) {
            return true
        }
        // files!! throws when listFiles returns null, as it does on an I/O error. The outer catch
        // absorbs that, and the method still reports true.
        val files = shareDir.listFiles(g.s.a.c.t())
        for (file in files!!) {
            if (!file.isFile || !file.exists()) {
                continue
            }
            // A failure inside the check counts as not broken, so such a file is kept.
            val broken = try {
                !g.s.a.c.m_2.a(file)
            } catch (e: Throwable) {
                Log.e("TbsCheckUtils", "isOatFileBroken exception: $e")
                false
            }
            if (broken) {
                g.s.a.c.b.d("TbsCheckUtils", "$file is invalid --> check failed!")
                // Only the first broken file is deleted and reported; the remaining files wait for
                // a later call.
                file.delete()
                return false
            }
            g.s.a.c.b.c("TbsCheckUtils", "$file #4 check success!")
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    }
    g.s.a.c.b.c("TbsCheckUtils", "checkTbsValidity -->#5 check ok!")
    return true
}

fun readResponse(connection: HttpURLConnection, listener: g.s.a.c.o?, plainText: Boolean): String? {
    var input: InputStream? = null
    var output: ByteArrayOutputStream? = null
    var result: String? = null
    try {
        val responseCode = connection.responseCode
        // The listener hears every response code, error codes included, before any body is read.
        // Only 200 produces a result.
        listener?.a(responseCode)
        if (responseCode == HttpURLConnection.HTTP_OK) {
            input = connection.inputStream
            val contentEncoding = connection.contentEncoding
            // Compressed bodies are unwrapped according to Content-Encoding. Inflater(true)
            // expects raw deflate data with no zlib header.
            if (contentEncoding != null && contentEncoding.equals("gzip", ignoreCase = true)) {
                input = GZIPInputStream(input)
            } else if (contentEncoding != null && contentEncoding.equals("deflate", ignoreCase = true)) {
                input = InflaterInputStream(input, Inflater(true))
            }
            output = ByteArrayOutputStream()
            val buffer = ByteArray(128)
            while (true) {
                val read = input!!.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // plainText true reads UTF-8 text. False sends the bytes through g.s.a.c.p.a().b and
            // decodes them with the platform default charset.
            result = if (plainText) {
                String(output.toByteArray(), Charsets.UTF_8)
            } else {
                String(g.s.a.c.p.a().b(output.toByteArray()), Charset.defaultCharset())
            }
        }
    } catch (e: Throwable) {
        e.printStackTrace()
    } finally {
        // Close failures are ignored so they cannot replace a result already read.
        if (input != null) {
            try {
                input.close()
            } catch (e: Exception) {
            }
        }
        if (output != null) {
            try {
                output.close()
            } catch (e: Exception) {
            }
        }
    }
    return result
}

@JvmName("getFilePathFromUri")
fun getPathFromUri(context: Context, uri: Uri): String? {
    // Content URIs go through DocumentsContract or a direct _data query, file URIs give their
    // path, and any other scheme gives null.
    val isContent = "content".equals(uri.scheme, ignoreCase = true)
    var contentUri: Uri? = null
    var path: String? = null
    if (isContent) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            val documentId = DocumentsContract.getDocumentId(uri)
            if ("com.android.providers.media.documents" == uri.authority) {
                // Media document ids look like type:id. For example, image:42 gives type image and
                // the selection argument 42 for the _id=? query.
                val type = documentId.split(":").dropLastWhile { it.isEmpty() }[0]
                val selectionArgs = arrayOf(documentId.split(":").dropLastWhile { it.isEmpty() }[1])
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                path = queryDataColumn(context, contentUri, "_id=?", selectionArgs)
            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // The download id must parse as a Long; a non-numeric id throws
                // NumberFormatException out of this method.
                path = queryDataColumn(
                    context,
                    ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), documentId.toLong()),
                    null,
                    null
                )
            } else if ("com.android.externalstorage.documents" == uri.authority) {
                val parts = DocumentsContract.getDocumentId(uri).split(":").dropLastWhile { it.isEmpty() }
                // Only the primary volume maps to a path, built from the external storage
                // directory plus the part after the colon; other volumes give null.
                if ("primary".equals(parts[0], ignoreCase = true)) {
                    path = "${Environment.getExternalStorageDirectory()}/${parts[1]}"
                }
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            // Content URIs that are not documents are asked for their _data column directly.
            path = queryDataColumn(context, uri, null, null)
        } else if ("file" == uri.scheme) {
            path = uri.path
        }
        return path
    }
    if ("file".equals(uri.scheme, ignoreCase = true)) {
        return uri.path
    }
    return null
}

/**
 * Collections go through a single addAll, and other iterables are added one by one. The result is
 * true when any element changed the collection, so adding [1, 1] to an empty set gives true though
 * only one element is stored.
 */
fun <T> addAllElements(collection: MutableCollection<in T>, elements: Iterable<T>): Boolean {
    if (elements is Collection) {
        return collection.addAll(elements)
    }
    var result = false
    for (item in elements) {
        if (collection.add(item)) {
            result = true
        }
    }
    return result
}

/**
 * The transform takes priority over the type checks. Null and CharSequence values are appended as
 * they are, and a StringBuilder writes a null as the text null. A Char goes in as one character,
 * and anything else uses toString.
 */
fun <T> appendElement(appendable: Appendable, element: T, transform: ((T) -> CharSequence)?) {
    when {
        transform != null -> appendable.append(transform(element))
        element == null || element is CharSequence -> appendable.append(element as CharSequence?)
        element is Char -> appendable.append(element)
        else -> appendable.append(element.toString())
    }
}

suspend fun <T> await(call: n.b<T>): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation(n.o(call))
    call.a(n.q(continuation))
}

/**
 * Needs doOutput set on the connection, as openPostConnection does. Write errors are only printed,
 * and the stream is still closed.
 */
fun writeBody(connection: HttpURLConnection, data: ByteArray) {
    var output: OutputStream? = null
    try {
        output = connection.outputStream
        output.write(data)
        output.flush()
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        if (output != null) {
            try {
                output.close()
            } catch (e: Exception) {
            }
        }
    }
}

/**
 * Wraps errors that are not known bugs and hands them to the current thread's uncaught exception handler.
 */
fun onError(throwable: Throwable?) {
    // A null throwable becomes a NullPointerException with an explanatory message. Errors of the
    // five listed types pass unchanged, and any other is wrapped in h.a.n.d_2 before printing.
    var error = throwable
    if (error == null) {
        error = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
    } else if (!(error is h.a.n.b || error is IllegalStateException || error is NullPointerException
                || error is IllegalArgumentException || error is h.a.n.a)
    ) {
        error = h.a.n.d_2(error)
    }
    error.printStackTrace()
    val thread = Thread.currentThread()
    thread.uncaughtExceptionHandler.uncaughtException(thread, error)
}

/**
 * With no primary cause, a failing close throws. With a cause, the close failure is attached to it
 * as suppressed, so the caller's original error is not masked.
 */
fun closeFinally(closeable: Closeable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}

/**
 * A Collection gives its real size, and any other Iterable gives the caller's default.
 */
fun <T> collectionSizeOrDefault(iterable: Iterable<T>, default: Int): Int {
    return if (iterable is Collection<*>) iterable.size else default
}

/**
 * ArrayList copies the asList view, so the returned list does not write through to the array.
 */
fun <T> toMutableList(array: Array<out T>): MutableList<T> {
    return ArrayList(array.asList())
}

fun convertActivityToTranslucent(activity: Activity) {
    // Calls non-public Activity methods by reflection. It reads the current activity options and
    // finds the nested listener class by name, with the last match kept. It then calls
    // convertToTranslucent with no listener. Any failure, such as a missing method, is swallowed
    // and the activity stays as it was.
    try {
        val getActivityOptions = Activity::class.java.getDeclaredMethod("getActivityOptions")
        getActivityOptions.isAccessible = true
        val options = getActivityOptions.invoke(activity)
        val declaredClasses = Activity::class.java.declaredClasses
        var listenerClass: Class<*>? = null
        for (declaredClass in declaredClasses) {
            if (declaredClass.simpleName.contains("TranslucentConversionListener")) {
                listenerClass = declaredClass
            }
        }
        val convertToTranslucent = Activity::class.java.getDeclaredMethod(
            "convertToTranslucent",
            listenerClass,
            ActivityOptions::class.java
        )
        convertToTranslucent.isAccessible = true
        convertToTranslucent.invoke(activity, null, options)
    } catch (e: Throwable) {
    }
}

/**
 * Returns Result.Failure as Any, the form stored inside a Result; the suppressions allow use of
 * that internal class.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun createFailure(exception: Throwable): Any = Result.Failure(exception)

/**
 * Fills the half-open range from fromIndex up to but not including toIndex. Arrays.fill throws for
 * a reversed or out-of-bounds range.
 */
fun <T> fillArray(array: Array<T>, element: T, fromIndex: Int = 0, toIndex: Int = array.size) {
    Arrays.fill(array, fromIndex, toIndex, element)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> javaObjectType(type: KClass<T>): Class<T> {
    // A primitive KClass such as Int::class maps to the primitive int class. The when swaps
    // primitives for their boxed classes, so Int::class gives java.lang.Integer. Classes that are
    // not primitive are returned unchanged.
    val jClass = (type as ClassBasedDeclarationContainer).jClass
    if (!jClass.isPrimitive) {
        return jClass as Class<T>
    }
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    } as Class<T>
}

fun formatContent(content: String): String = stripHtml(content)

fun isFastClick(): Boolean = com.dorrivio.zrbn.o74.base.BaseActivity.isFastClick()

fun stripHtml(html: String): String {
    // Removes script and style blocks with their contents, then every tag, then all whitespace, so
    // words run together. For example, <p>Hello <b>World</b></p> becomes HelloWorld.
    return html.replace(Regex("<script[^>]*?>[\\s\\S]*?<\\/script>"), "")
        .replace(Regex("<style[^>]*?>[\\s\\S]*?<\\/style>"), "").replace(Regex("<[^>]+>"), "")
        .replace(Regex("\\s*|\t|\r|\n"), "").trim().replace(Regex(" "), "")
}

/**
 * Wraps the continuation with its context's interceptor, such as a dispatcher, so resuming it goes
 * through that interceptor.
 */
fun <T> interceptedContinuation(continuation: Continuation<T>): Continuation<T> {
    return continuation.intercepted()
}

fun <T> joinSequenceToString(
    sequence: Sequence<T>,
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    val builder = StringBuilder()
    builder.append(prefix)
    var count = 0
    for (element in sequence) {
        // The separator is added before the limit check. With limit 2 and elements a, b, c the
        // output is a, b, ... with a separator before the truncation mark.
        if (++count > 1) {
            builder.append(separator)
        }
        // A negative limit means no limit.
        if (limit >= 0 && count > limit) {
            break
        }
        appendElement(builder, element, transform)
    }
    if (limit >= 0 && count > limit) {
        builder.append(truncated)
    }
    builder.append(postfix)
    return builder.toString()
}

fun showPrivacyDialog(context: Context?, popup: m.a.a.g_2) {
    // The text is built in order: a greeting with g.a.a.b.a.d() inserted, two link spans of types
    // 2 and 1, the consent sentence, a bold black heading and the permission list.
    val spannableString = SpannableStringBuilder()
    spannableString.append("感谢您使用 ")
    spannableString.append(g.a.a.b.a.d())
    spannableString.append(" ！ \n为了更好地保护您的个人信息安全，希望您仔细阅读")
    // context!! throws when no context is given; the later uses of context rely on this check.
    spannableString.append(createLinkSpan(context!!, "《隐私政策》", 2))
    spannableString.append("和")
    spannableString.append(createLinkSpan(context, "《用户协议》", 1))
    spannableString.append("。如您同意隐私政策和用户服务协议，请点击\"同意并继续\"并开始使用我们的产品及服务。若点击\"不同意\"，则相关服务不可用。\n")
    // 设置"请您着重关注："加粗并改为黑色字体
    val highlightText = "请您着重关注：\n"
    val highlightSpannable = SpannableString(highlightText)
    highlightSpannable.setSpan(StyleSpan(Typeface.BOLD), 0, highlightSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    highlightSpannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)), 0, highlightSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableString.append(highlightSpannable)
    spannableString.append("1、存储权限：缓存图片信息，降低流量消耗；\n2、电话/设备权限：获取您的设备号，校验信息及账号安全")

    val tvContent = popup.c(R.id.tvContent) as TextView
    // LinkMovementMethod lets the link spans receive taps, and a transparent highlight keeps a
    // tapped link from being shaded.
    tvContent.movementMethod = LinkMovementMethod.getInstance()
    tvContent.highlightColor = Color.TRANSPARENT
    tvContent.text = spannableString

    val tvKnow = popup.c(R.id.tvKnow)
    val tvRefuse = popup.c(R.id.tvRefuse)
    setTouchScaleEffect(tvRefuse)
    setTouchScaleEffect(tvKnow)
}

fun <T, R> mapSequence(sequence: Sequence<T>, transform: (T) -> R): Sequence<R> {
    return sequence.map(transform)
}

fun <T> optimizeReadOnlyList(list: List<T>): List<T> {
    // Sizes 0 and 1 are replaced by the shared empty list or a singleton. Larger lists are
    // returned as the same instance, not copied.
    return when (list.size) {
        0 -> emptyList()
        1 -> singletonList(list[0])
        else -> list
    }
}

@SuppressLint("SetTextI18n")
fun showPermissionDialog(context: Context, type: Int, callback: PermissionCallback?) {
    // Types 1, 3 and 4 are shown once: the first call stores permissionN as true, and later calls
    // only pass a settings hint to k_2.a and return. Type 2 is also shown once but returns
    // silently afterward. Type 0 is never gated.
    if (type == 1) {
        if (g.d.a.a.f_2.a().a("permission1", false)) {
            g.d.a.a.k_2.a("请到系统设置开启存储权限")
            return
        }
        // The flag is saved before the dialog is built, so closing it without choosing still
        // counts as shown.
        g.d.a.a.f_2.a().b("permission1", true)
    }
    if (type == 3) {
        if (g.d.a.a.f_2.a().a("permission3", false)) {
            g.d.a.a.k_2.a("请到系统设置开启存储权限")
            return
        }
        g.d.a.a.f_2.a().b("permission3", true)
    }
    if (type == 2) {
        if (g.d.a.a.f_2.a().a("permission2", false)) {
            return
        }
        g.d.a.a.f_2.a().b("permission2", true)
    }
    if (type == 4) {
        if (g.d.a.a.f_2.a().a("permission4", false)) {
            g.d.a.a.k_2.a("请到系统设置开启屏幕亮度权限")
            return
        }
        g.d.a.a.f_2.a().b("permission4", true)
    }

    val popup = m.a.a.g_2(context)
    popup.b(R.layout.dialog_permission)
    popup.b(false)
    popup.a(false)
    popup.a(context.resources.getColor(R.color.color_000000_40))
    popup.d(Gravity.CENTER)
    popup.a(1000L)
    popup.a(DialogAnimatorCreator())

    // Both buttons report to the same callback through separate listener classes.
    popup.b(R.id.tvKnow, PermissionAgreeListener(callback))
    popup.b(R.id.tvRefuse, PermissionRefuseListener(callback))

    popup.a { holder ->
        val tvContent = holder.c(R.id.tvContent) as TextView
        // A type outside 0 to 4 sets no content text here.
        when (type) {
            0 -> tvContent.text = ("存储权限：用于图片存储及上传、个人设置信息缓存读写、系统及日志文件创建。" +
                    "如您拒绝授权，一些必要的信息与文件将无法在设备上保存，您的使用体验将显著降低，但这不影响您继续使用。\n" +
                    "\n" +
                    "读取电话状态权限：用于综合判断检测及防范安全事件、诈骗检测、存档和备份。" +
                    "将会读取您的个人常用设备信息（IMEI/Mac/android ID/IDFA/OPENUDID/GUID/SIM 卡 IMSI 信息/设备硬件序列号/已安装应用列表）；" +
                    "如您拒绝授权，检测出存在或疑似存在安全风险时，我们无法使用相关信息进行安全验证与风险排除，但这不影响您的继续使用。")

            1 -> tvContent.text = ("存储权限：用于分享图片\n")

            2 -> tvContent.text = "位置权限：用于获取当前位置的城市天气并展示对应的图片效果"

            3 -> tvContent.text = ("存储权限：用于保存图片\n")
            4 -> tvContent.text =
                                        ("修改系统设置权限：用于修改系统参数，开启该权限" +
                                         "将涉及到勿扰模式的设置，修改屏幕亮度。" +
                                         "如您拒绝，则无法使用该项功能，但不影响您使用其他功能")
        }
        val tvKnow = holder.c(R.id.tvKnow)

        val tvRefuse = holder.c(R.id.tvRefuse)
        setTouchScaleEffect(tvRefuse)
        setTouchScaleEffect(tvKnow)
    }
    // Called last, after the layout, options, listeners and content lambda are in place.
    popup.b()
}

fun singleChar(chars: CharArray): Char {
    // Requires exactly one element: an empty array throws NoSuchElementException, and more than
    // one throws IllegalArgumentException.
    val length = chars.size
    if (length == 0) {
        throw NoSuchElementException("Array is empty.")
    }
    if (length != 1) {
        throw IllegalArgumentException("Array has more than one element.")
    }
    return chars[0]
}

fun <T> toList(array: Array<out T>): List<T> {
    // Uses the same size-based choice as optimizeReadOnlyList, but two or more elements are copied
    // into a new ArrayList.
    return when (array.size) {
        0 -> emptyList()
        1 -> singletonList(array[0])
        else -> toMutableList(array)
    }
}

/**
 * Converts a lunar date to the solar calendar, counting days from the solar date of that lunar new year.
 */
fun lunarToSolar(lunarDate: LunarDate?): SolarDate {
    if (lunarDate == null) {
        throw IllegalArgumentException("the param 'lunarDate' must not be null")
    }
    // Both lunar tables start at 1887, so lunarDate.year - 1887 is the index. Earlier years, or
    // years past the end of the table, throw ArrayIndexOutOfBoundsException.
    val monthFlags = LunarData.monthDayFlags[lunarDate.year - 1887]
    // The 4-bit field at bit 13 is compared with the month below as the leap month number, with 0
    // meaning none.
    var monthCount = getBits(monthFlags, 4, 13)
    // For a normal month after the leap month, the months before it include the leap month, so
    // month months are counted; otherwise the count is month - 1. For a leap month the count stays
    // at the leap number, covering months 1 through it. For example, leap field 4 and month 6
    // count 1, 2, 3, 4, leap 4 and 5, which is 6.
    if (!lunarDate.isLeap) {
        val month = lunarDate.month
        monthCount = if (month > monthCount && monthCount != 0) {
            month
        } else {
            lunarDate.month - 1
        }
    }
    var days = 0
    for (index in 0 until monthCount) {
        // The index-th month in sequence has 30 days when bit 12 - index is set, and 29 otherwise.
        days += if (getBits(monthFlags, 1, 12 - index) == 1) 30 else 29
    }
    // dayOffset is 1 on the lunar new year's day itself, hence the - 1 when it is added to the day
    // number below.
    val dayOffset = days + lunarDate.day
    val newYear = LunarData.newYearSolarDates[lunarDate.year - 1887]
    // The new year's solar date is packed with the year in bits 9 to 20, the month in bits 5 to 8
    // and the day in bits 0 to 4.
    val newYearYear = getBits(newYear, 12, 9)
    val newYearMonth = getBits(newYear, 4, 5)
    val newYearDay = getBits(newYear, 5, 0)
    // Months are renumbered from March, so January (1) becomes 10 and February 11, and
    // shiftedMonth / 10 moves those two into the previous year. This puts any leap day at the end
    // of the counted year.
    val shiftedMonth = (newYearMonth + 9) % 12
    val shiftedYear = newYearYear - shiftedMonth / 10
    // Days before the March-based year: 365 per year, plus a leap day every 4th year, minus one
    // every 100th, plus one every 400th.
    val yearDays = shiftedYear / 4 + shiftedYear * 365 - shiftedYear / 100
    val baseDays = shiftedYear / 400 + yearDays
    // (shiftedMonth * 306 + 5) / 10 gives the days from March 1 to the start of the month: 0 for
    // March and 306 for January. The whole sum is a serial day number for the target date.
    val dayNumber = (newYearDay - 1 + ((shiftedMonth * 306 + 5) / 10 + baseDays)).toLong() + dayOffset - 1L
    // Divides by 365.2425 days per year in fixed point to estimate the year. An estimate that is
    // one too high gives a negative dayOfYear and is corrected below.
    var year = (10000L * dayNumber + 14780L) / 3652425L
    val daysBeforeYear = year / 4L + year * 365L - year / 100L
    var dayOfYear = dayNumber - (year / 400L + daysBeforeYear)
    if (dayOfYear < 0L) {
        year -= 1L
        val correctedDays = year / 4L + 365L * year - year / 100L
        dayOfYear = dayNumber - (year / 400L + correctedDays)
    }
    // Inverts the month formula: (100 * dayOfYear + 52) / 3060 is the March-based month index, so
    // dayOfYear 306 gives 10, which is January.
    val monthIndex = (100L * dayOfYear + 52L) / 3060L
    val shiftedMonthIndex = 2L + monthIndex
    // Indexes 10 and 11 wrap to months 1 and 2 of the next year. For index 10, (2 + 10) % 12 + 1 =
    // 1, and the year rises by 12 / 12 = 1.
    val solarMonth = shiftedMonthIndex % 12L + 1L
    val solarYear = shiftedMonthIndex / 12L + year
    val solarDay = dayOfYear - (monthIndex * 306L + 5L) / 10L + 1L
    return SolarDate(
        solarYear.toInt(),
        solarMonth.toInt(),
        solarDay.toInt(),
        lunarDate.hour,
        lunarDate.minute,
        lunarDate.second,
        lunarDate.millisecond
    )
}

suspend fun suspendAndThrow(exception: Exception): Nothing {
    // yield suspends and re-dispatches the coroutine first, so the exception is thrown only after
    // resumption. If the job was cancelled in the meantime, yield throws CancellationException
    // instead.
    yield()
    throw exception
}

fun cubicEaseInOut(time: Float, start: Float, change: Float, duration: Float): Float {
    // Accelerates over the first half and decelerates over the second. Time 0 gives start, time
    // duration / 2 gives start + change / 2, and time duration gives start + change.
    val progress = time / (duration / 2.0f)
    val halfChange = change / 2.0f
    val value: Float
    if (progress < 1.0f) {
        value = halfChange * progress * progress * progress + start
    } else {
        val shifted = progress - 2.0f
        value = (shifted * shifted * shifted + 2.0f) * halfChange + start
    }
    return value
}

/**
 * Creates a temporary pbuffer GL context to read GL_MAX_TEXTURE_SIZE.
 */
@TargetApi(17)
fun getMaxTextureSize(): Int {
    val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    val version = IntArray(2)
    // eglInitialize writes the major and minor EGL versions into version[0] and version[1].
    EGL14.eglInitialize(display, version, 0, version, 1)
    val configAttributes = intArrayOf(
        EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER, EGL14.EGL_LEVEL, 0,
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT, EGL14.EGL_NONE
    )
    val configs = arrayOfNulls<EGLConfig>(1)
    val configCount = IntArray(1)
    EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, 1, configCount, 0)
    // With no matching ES 2 pbuffer config the result is 0.
    if (configCount[0] == 0) {
        return 0
    }
    val config = configs[0]
    // A 64 by 64 pbuffer is enough because nothing is drawn. A context must be current before
    // glGetIntegerv returns a value.
    val surface = EGL14.eglCreatePbufferSurface(display, config, intArrayOf(EGL14.EGL_WIDTH, 64, EGL14.EGL_HEIGHT, 64, EGL14.EGL_NONE), 0)
    val eglContext = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE), 0)
    EGL14.eglMakeCurrent(display, surface, surface, eglContext)
    val maxSize = IntArray(1)
    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxSize, 0)
    val noSurface = EGL14.EGL_NO_SURFACE
    // Unbinds before destroying the surface and context, then terminates the display.
    EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT)
    EGL14.eglDestroySurface(display, surface)
    EGL14.eglDestroyContext(display, eglContext)
    EGL14.eglTerminate(display)
    return maxSize[0]
}

fun evaluateColor(fraction: Float, startValue: Int, endValue: Int): Int {
    // Interpolates each ARGB channel linearly, with fraction not clamped. Masking with 0xff after
    // shr drops the sign extension from the alpha byte. From 0xFF000000 to 0xFFFFFFFF at 0.5, each
    // color channel becomes (255 * 0.5).toInt() = 127.
    val startA = (startValue shr 24) and 0xff
    val startR = (startValue shr 16) and 0xff
    val startG = (startValue shr 8) and 0xff
    val startB = startValue and 0xff
    return ((startA + ((((endValue shr 24) and 0xff) - startA) * fraction).toInt()) shl 24) or
            ((startR + ((((endValue shr 16) and 0xff) - startR) * fraction).toInt()) shl 16) or
            ((startG + ((((endValue shr 8) and 0xff) - startG) * fraction).toInt()) shl 8) or
            (startB + (fraction * ((endValue and 0xff) - startB)).toInt())
}

@JvmName("getLeapMonthDays")
fun leapMonthDays(year: Int): Int {
    // A year with a leap month reads bit 16 (0x10000) of its table entry to choose 30 or 29 days;
    // a year without one gives 0.
    if (leapMonth(year) != 0) {
        if ((LunarData.lunarInfo[year - 1900] and 0x10000) != 0) {
            return 30
        }
        return 29
    }
    return 0
}

@JvmName("getLunarMonthDays")
fun lunarMonthDays(year: Int, month: Int): Int {
    // Month m is flagged in bit 16 - m, so month 1 tests 0x8000 and month 12 tests 0x10. A set bit
    // means 30 days.
    if ((LunarData.lunarInfo[year - 1900] and (65536 shr month)) == 0) {
        return 29
    }
    return 30
}

fun blendColors(@ColorInt fromColor: Int, @ColorInt toColor: Int, ratio: Float): Int {
    // Unlike evaluateColor, the ratio is clamped to 0..1, so 1.5 acts as 1 and returns toColor's
    // channels.
    val clamped = Math.max(Math.min(ratio, 1.0f), 0.0f)
    val alpha = Color.alpha(fromColor)
    val blendedAlpha = ((Color.alpha(toColor) - alpha) * clamped).toInt() + alpha
    val red = Color.red(fromColor)
    val blendedRed = ((Color.red(toColor) - red) * clamped).toInt() + red
    val green = Color.green(fromColor)
    val blendedGreen = ((Color.green(toColor) - green) * clamped).toInt() + green
    val blue = Color.blue(fromColor)
    return Color.argb(blendedAlpha, blendedRed, blendedGreen, ((Color.blue(toColor) - blue) * clamped).toInt() + blue)
}

/**
 * Extracts [length] bits of [value] starting at bit [shift].
 */
fun getBits(value: Int, length: Int, shift: Int): Int {
    // For example, getBits(176, 4, 4) masks with 0xF0 and shifts down by 4, giving 11.
    return (value and (((1 shl length) - 1) shl shift)) shr shift
}

fun dp2px(context: Context, dp: Double): Int {
    // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which
    // truncates to 28.
    return (dp * context.resources.displayMetrics.density + 0.5).toInt()
}

fun getAttrDimension(context: Context, attr: Int): Int {
    val value = TypedValue()
    // resolveRefs true follows references to the final value. Its data is then decoded as a
    // complex dimension using the metrics from g.q.a.m.b.a.
    context.theme.resolveAttribute(attr, value, true)
    return TypedValue.complexToDimensionPixelSize(value.data, g.q.a.m.b.a(context))
}

/**
 * Bounding rectangle of the x/y pairs, rounded to one decimal.
 */
fun trapToRect(array: FloatArray): RectF {
    // The edges start inverted at the infinities so the first point sets all four.
    val rect = RectF(
        Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
        Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY
    )
    // Values are read in pairs (index - 1, index), so a trailing odd value is ignored.
    for (index in 1 until array.size step 2) {
        // Rounds to one decimal: 1.24 becomes round(12.4) / 10 = 1.2.
        var x = Math.round(array[index - 1] * 10.0f) / 10.0f
        var y = Math.round(array[index] * 10.0f) / 10.0f
        var left = rect.left
        if (x < left) {
            left = x
        }
        rect.left = left
        var top = rect.top
        if (y < top) {
            top = y
        }
        rect.top = top
        val right = rect.right
        if (!(x > right)) {
            x = right
        }
        rect.right = x
        val bottom = rect.bottom
        if (!(y > bottom)) {
            y = bottom
        }
        rect.bottom = y
    }
    // sort() swaps edges only where they are reversed. With no points the infinities swap, giving
    // negative infinity for left and top and positive infinity for right and bottom.
    rect.sort()
    return rect
}

@NonNull
fun createLinkSpan(context: Context, text: String, type: Int): SpannableString {
    // Each span covers the whole text as EXCLUSIVE_EXCLUSIVE, so characters inserted at either
    // edge are not styled. The dialogs here pass types 2 and 1 for their two document titles.
    val linkSpan = SpannableString(text)
    val span = PrivacyLinkSpan(
        context,
        ContextCompat.getColor(context, R.color.black),
        type
    )
    linkSpan.setSpan(span, 0, linkSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    linkSpan.setSpan(StyleSpan(Typeface.BOLD), 0, linkSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    linkSpan.setSpan(UnderlineSpan(), 0, linkSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return linkSpan
}

/**
 * Finds the browser activity handling the uri, preferring the "com.tencent.mtt" package.
 */
fun resolveBrowserActivity(context: Context, uri: Uri): g.s.a.b.x.e_2? {
    // Matches the custom VIEW action with the uri as data; no matching activity gives null.
    val intent = Intent("com.tencent.QQBrowser.action.VIEW")
    intent.data = uri
    val list = context.packageManager.queryIntentActivities(intent, 0)
    if (list.size <= 0) {
        return null
    }
    val browserInfo = g.s.a.b.x.e_2(null)
    // A package containing the first substring returns at once. Otherwise the last package
    // containing the second substring is kept. With neither, the returned object has a and b unset
    // rather than being null.
    for (info in list) {
        val packageName = info.activityInfo.packageName
        if (packageName.contains("com.tencent.mtt")) {
            val activityInfo = info.activityInfo
            browserInfo.a = activityInfo.name
            browserInfo.b = activityInfo.packageName
            return browserInfo
        }
        if (packageName.contains("com.tencent.qbx")) {
            val activityInfo = info.activityInfo
            browserInfo.a = activityInfo.name
            browserInfo.b = activityInfo.packageName
        }
    }
    return browserInfo
}

fun callRequireNonNull(callable: Callable<h.a.k_2>): h.a.k_2 {
    try {
        // A null result is rejected by h.a.p.b.b.a with the message. Any throwable, that rejection
        // included, is passed through h.a.p.f.a.a and rethrown.
        val result = callable.call()
        h.a.p.b.b.a(result, "Scheduler Callable result can't be null")
        return result
    } catch (e: Throwable) {
        throw h.a.p.f.a.a(e)
    }
}

fun disposableFromRunnable(runnable: Runnable): h.a.m.b {
    // The runnable is checked for null before being wrapped in h.a.m.c_2.
    h.a.p.b.b.a(runnable, "run is null")
    return h.a.m.c_2(runnable)
}

fun invokeInstance(target: Any?, methodName: String?): Any? {
    // Looks up a public method of that name with no parameters and calls it with no arguments.
    return invokeInstance(target, methodName, null)
}

fun invokeInstance(target: Any?, methodName: String?, parameterTypes: Array<Class<*>>?, vararg args: Any?): Any? {
    if (target == null) {
        return null
    }
    try {
        // getMethod finds only public methods, inherited ones included. A null parameterTypes
        // means a method with no parameters.
        val method = target.javaClass.getMethod(methodName, *(parameterTypes ?: emptyArray()))
        method.isAccessible = true
        return method.invoke(target, *args)
    } catch (e: Throwable) {
        g.s.a.c.b.a(997, e.toString())
        val cause = e.cause
        // An authentication failure in the cause is returned as the string AuthenticationFail, so
        // callers can tell it apart from other failures, which give null.
        if (cause != null && cause.toString().contains("AuthenticationFail")) {
            return "AuthenticationFail"
        }
        // Failures of these two methods return null without logging the stack trace.
        if (methodName != null && (methodName.equals("canLoadX5Core", ignoreCase = true)
                    || methodName.equals("initTesRuntimeEnvironment", ignoreCase = true))
        ) {
            return null
        }
        val writer = StringWriter()
        e.printStackTrace(PrintWriter(writer))
        Log.e("ReflectionUtils", "invokeInstance -- exceptions:$writer")
        return null
    }
}

fun invokeStatic(className: String, methodName: String): Any? {
    // Only a public static method with no parameters can match. Any failure is reported with the
    // same code as invokeInstance and gives null.
    return try {
        Class.forName(className).getMethod(methodName).invoke(null)
    } catch (e: Throwable) {
        g.s.a.c.b.a(997, e.toString())
        null
    }
}

fun formatDateTime(timeInMillis: Long): String {
    // 定义日期时间格式为 "yyyy.MM.dd.HH.mm.ss"
    val dateFormat = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss")
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe; it uses
    // the default locale and time zone.
    return dateFormat.format(Date(timeInMillis))
}

fun queryDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
    // Any exception, such as a null uri failing uri!!, gives null, and the cursor is closed in
    // every case.
    val projection = arrayOf("_data")
    var data: String? = null
    var cursor: Cursor? = null
    try {
        cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            data = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]))
        }
    } catch (e: Exception) {
        // a failed query yields null
    } finally {
        cursor?.close()
    }
    return data
}

/**
 * Looks up a declared method on the class or its superclasses.
 */
fun findDeclaredMethod(target: Any, name: String, vararg parameterTypes: Class<*>): Method? {
    // getDeclaredMethod also finds private methods, which getMethod would miss. The loop stops
    // before Any, so methods declared only on Object are never returned.
    var clazz: Class<*>? = target.javaClass
    while (clazz != Any::class.java) {
        val current = clazz ?: return null
        try {
            return current.getDeclaredMethod(name, *parameterTypes)
        } catch (e: Exception) {
            clazz = current.superclass
        }
    }
    return null
}

fun openPostConnection(url: String, headers: Map<String, String>): HttpURLConnection? {
    val connection: HttpURLConnection
    try {
        connection = URL(url).openConnection() as HttpURLConnection
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
    try {
        connection.requestMethod = "POST"
    } catch (e: Exception) {
        e.printStackTrace()
        return connection
    }
    // doOutput must be set before writeBody can get the output stream.
    connection.doOutput = true
    connection.doInput = true
    connection.useCaches = false
    // Sets a 20-second connect timeout, and Connection: close asks the server not to keep the
    // connection alive.
    connection.connectTimeout = 20000
    connection.setRequestProperty("Connection", "close")
    // Caller headers are set last, so they can replace the defaults above.
    for ((key, value) in headers) {
        connection.setRequestProperty(key, value)
    }
    return connection
}

fun <T> singletonList(element: T): List<T> {
    // The returned list is immutable.
    return Collections.singletonList(element)
}

/**
 * Returns the position at the index, extrapolating from the nearest end when it is out of range.
 */
fun extrapolatePositionData(positions: List<k.a.a.a.f.a.b.a>, index: Int): k.a.a.a.f.a.b.a {
    // An in-range index returns the stored element itself, not a copy.
    if (index >= 0 && index <= positions.size - 1) {
        return positions[index]
    }
    val result = k.a.a.a.f.a.b.a()
    var offset = index
    val referenceIndex: Int
    // The offset counts steps past the nearest end. Index -2 uses element 0 with offset -2, and
    // with 5 positions index 7 uses element 4 with offset 3.
    if (index < 0) {
        referenceIndex = 0
    } else {
        offset = index - positions.size + 1
        referenceIndex = positions.size - 1
    }
    // An empty list has no reference element, so this lookup throws IndexOutOfBoundsException.
    val reference = positions[referenceIndex]
    // Fields a, c, e and g move by reference.b() per step, while b, d, f and h are copied
    // unchanged.
    result.a = reference.b() * offset + reference.a
    result.b = reference.b
    result.c = reference.b() * offset + reference.c
    result.d = reference.d
    result.e = reference.b() * offset + reference.e
    result.f = reference.f
    result.g = reference.b() * offset + reference.g
    result.h = reference.h
    return result
}

@JvmName("setScreenBrightness")
fun setWindowBrightness(activity: Activity, brightness: Int) {
    val attributes = activity.window.attributes
    // 0.003921569 is 1/255, mapping 0..255 onto the window's 0..1 scale: 255 gives 1.0 and 128
    // about 0.5. Reassigning attributes applies the change to this window only, unlike
    // setSystemBrightness.
    attributes.screenBrightness = brightness.toFloat() * 0.003921569f
    activity.window.attributes = attributes
}

fun applyFontStyle(activity: Activity, firstView: TextView, secondView: TextView, thirdView: TextView) {
    val fontStyle = PrefsHelper.getString("fontStyle", "默认体")
    // Style names map to indexes 0 to 5, and indexes map to fonts. Index 0 and any unknown name
    // (-1) both fall through to sy_semi_bold.
    val styleIndex = when (fontStyle) {
        "好身体" -> 2
        "快乐体" -> 3
        "文艺体" -> 4
        "标题体" -> 1
        "竹石体" -> 5
        "默认体" -> 0
        else -> -1
    }
    val fontRes = when (styleIndex) {
        1 -> R.font.pangmenzhengdaobiaotiti
        2 -> R.font.yshaoshenti
        3 -> R.font.zhankukuaileti
        4 -> R.font.youshebiaotihei
        5 -> R.font.yangrendongzhushiti
        else -> R.font.sy_semi_bold
    }
    firstView.typeface = ResourcesCompat.getFont(activity, fontRes)
    secondView.typeface = ResourcesCompat.getFont(activity, fontRes)
    thirdView.typeface = ResourcesCompat.getFont(activity, fontRes)
}

fun reportEvent(context: Context, eventName: String) {
    val map = HashMap<String, Any>()
    map["name"] = eventName
    // The event carries a single attribute, name, equal to the event name.
    MobclickAgent.onEventObject(context, eventName, map)
}

@SuppressLint("ClickableViewAccessibility")
fun setTouchScaleEffect(view: View) {
    // The listener is given the same view it is attached to.
    view.setOnTouchListener(ScaleTouchListener(view))
}

fun closeQuietly(closeable: Closeable?) {
    // Only IOException is caught and printed; other exceptions from close propagate.
    if (closeable != null) {
        try {
            closeable.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun isWhitespaceChar(c: Char): Boolean {
    // Combining both checks also accepts the no-break space, which isWhitespace rejects and
    // isSpaceChar accepts.
    return Character.isWhitespace(c) || Character.isSpaceChar(c)
}

fun charEquals(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) {
        return true
    }
    if (!ignoreCase) {
        return false
    }
    // Lowercase is compared as well because some letters differ in their uppercase forms while
    // their lowercase forms agree.
    if (Character.toUpperCase(first) == Character.toUpperCase(second)) {
        return true
    }
    return Character.toLowerCase(first) == Character.toLowerCase(second)
}

/**
 * The validity check only runs off the main thread.
 */
fun isTbsValid(context: Context): Boolean {
    // On the main thread it returns true without checking, so the file checks run only on other
    // threads.
    return if (Looper.getMainLooper() != Looper.myLooper()) checkTbsValidity(context) else true
}

fun startsNewLine(layout: Layout, offset: Int): Boolean {
    // True when offset is the first character of a line that directly follows the previous
    // character's line. Offset 0 always gives false.
    return offset > 0 && layout.getLineForOffset(offset) == layout.getLineForOffset(offset - 1) + 1
}

/**
 * Shrinks the target while pressed and restores it on release.
 */
fun handleScaleTouch(target: View, touchedView: View, event: MotionEvent): Boolean {
    val action = event.action
    val animator: ViewPropertyAnimator
    val scale: Float
    // Returning false lets the event continue to the view's own click handling.
    if (action != MotionEvent.ACTION_DOWN) {
        if (action != MotionEvent.ACTION_UP) {
            return false
        }
        animator = target.animate()
        scale = 1.0f
    } else {
        animator = target.animate()
        scale = 0.9f
    }
    // A press shrinks the view to 0.9 and a release returns it to 1.0, each over 50 ms; other
    // actions leave the scale as it is.
    animator.scaleX(scale).scaleY(scale).setDuration(50L).start()
    return false
}

fun isEmpty(text: CharSequence?): Boolean {
    return text == null || text.length == 0
}

fun getCenterFromRect(rect: RectF): FloatArray {
    return floatArrayOf(rect.centerX(), rect.centerY())
}

fun getAttrFloat(context: Context, attr: Int): Float {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    // value.float is meaningful only when the attribute resolves to TYPE_FLOAT.
    return value.float
}

@JvmName("fadeInAnimator")
fun createFadeInAnimator(view: View): Animator {
    // Always starts from fully transparent, whatever the view's current alpha. The caller must
    // start the animator.
    val animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
    animator.interpolator = DecelerateInterpolator()
    return animator
}

@JvmName("getGanZhi")
fun getCyclicalName(year: Int): String {
    // Indexes the tables by year % 10 and year % 12. A negative year gives a negative index and
    // throws.
    return LunarData.heavenlyStems[year % 10] + LunarData.earthlyBranches[year % 12]
}

fun digitToChinese(digit: Int, position: Int): String {
    // Position 1 means a one-digit number, so only a lone 0 gives 零. Position 2 means the leading
    // digit of a two-digit number, where 1 is dropped so that 15 reads 十五. Position 0 drops a
    // trailing zero. Digits outside 0 to 9 give empty text.
    return when (digit) {
        0 -> if (position == 1) "零" else ""
        1 -> if (position == 2) "" else "一"
        2 -> "二"
        3 -> "三"
        4 -> "四"
        5 -> "五"
        6 -> "六"
        7 -> "七"
        8 -> "八"
        9 -> "九"
        else -> ""
    }
}

fun formatDate(timeInMillis: Long): String {
    // Uses the default locale and time zone; a new formatter is made on each call.
    return SimpleDateFormat("yyyy.MM.dd").format(Date(timeInMillis))
}

fun getDataColumn(context: Context, uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    // Like queryDataColumn, but the uri is non-null and only IllegalArgumentException is caught
    // and logged, for example a missing _data column from getColumnIndexOrThrow. Other exceptions
    // propagate after the cursor closes.
    val projection = arrayOf("_data")
    var cursor: Cursor? = null
    try {
        cursor = context.contentResolver.query(uri, projection, selection, selectionArgs, null)
        if (cursor != null && cursor.moveToFirst()) {
            return cursor.getString(cursor.getColumnIndexOrThrow("_data"))
        }
    } catch (e: IllegalArgumentException) {
        Log.i("FileUtils", String.format(Locale.getDefault(), "getDataColumn: _data - [%s]", e.message))
    } finally {
        cursor?.close()
    }
    return null
}

@JvmName("formatDynastyAuthor")
fun bracketTitle(title: String, content: String): String {
    return "【$title】$content"
}

fun showAgreementDialog(context: Context?, popup: m.a.a.g_2) {
    // Uses the same link setup as showPrivacyDialog with a shorter sentence. context!! throws when
    // none is given, and the buttons get no touch effect here.
    val spannableString = SpannableStringBuilder()
    spannableString.append("需同意")
    spannableString.append(createLinkSpan(context!!, "《隐私政策》", 2))
    spannableString.append("和")
    spannableString.append(createLinkSpan(context, "《用户协议》", 1))
    spannableString.append("后我们才能继续为您提供服务")

    val tvContent = popup.c(R.id.tvContent) as TextView
    tvContent.movementMethod = LinkMovementMethod.getInstance()
    tvContent.highlightColor = Color.TRANSPARENT
    tvContent.text = spannableString

}

@JvmName("shouldShowAd")
fun shouldHideAds(): Boolean {
    // True when ad display is off, the review state is on, or the isPro preference is set; any one
    // condition is enough.
    return !BFYMethod.isShowAdState() || BFYMethod.isReviewState() || PrefsHelper.getBoolean("isPro", false)
}

fun getCornersFromRect(rect: RectF): FloatArray {
    // Corners are listed as x, y pairs in the order top-left, top-right, bottom-right,
    // bottom-left.
    return floatArrayOf(
        rect.left, rect.top,
        rect.right, rect.top,
        rect.right, rect.bottom,
        rect.left, rect.bottom
    )
}

/**
 * Remainder that is never negative for a positive divisor.
 */
fun mod(dividend: Int, divisor: Int): Int {
    // For example, mod(-3, 5): -3 % 5 is -3, and adding 5 gives 2.
    val remainder = dividend % divisor
    return if (remainder < 0) remainder + divisor else remainder
}

@JvmName("fadeOutAnimator")
fun createFadeOutAnimator(view: View): Animator {
    // Starts from the current alpha so a partly faded view does not jump.
    val animator = ObjectAnimator.ofFloat(view, "alpha", view.alpha, 0.0f)
    animator.interpolator = DecelerateInterpolator()
    return animator
}

@JvmName("toChineseNumber")
fun numberToChinese(number: Int): String {
    val text = number.toString()
    val builder = SpannableStringBuilder()
    val length = text.length
    // The leading digit is written with its place word 十, 百 or 千. A number whose remaining digits
    // are all zero stops there, so 20 gives 二十.
    if (length > 1) {
        val exponent = (length - 1).toDouble()
        builder.append(digitToChinese(number / Math.pow(10.0, exponent).toInt(), length))
            .append(
                when (length) {
                    2 -> "十"
                    3 -> "百"
                    4 -> "千"
                    else -> ""
                }
            )
        if (number % Math.pow(10.0, exponent).toInt() == 0) {
            return builder.toString()
        }
    }
    if (length == 1) {
        builder.append(digitToChinese(number, 1))
    }
    // For 15, the leading 1 is dropped in position 2 and 五 follows, giving 十五.
    if (length == 2) {
        builder.append(digitToChinese(number % 10, 0))
    }
    if (length == 3) {
        val remainder = number % 100
        // A three-digit number with a zero tens digit inserts 零, so 105 gives 一百零五.
        if (remainder < 10) {
            builder.append("零").append(digitToChinese(remainder, 3))
        } else {
            builder.append(digitToChinese(remainder / 10, 3)).append("十").append(digitToChinese(number % 10, 0))
        }
    }
    // Four digits: 1010 gives 一千零一十, and 1234 recurses on 234 to give 一千二百三十四.
    if (length == 4) {
        val remainder = number % 1000
        if (remainder < 10) {
            builder.append("零").append(digitToChinese(remainder, 3))
        } else if (remainder < 100) {
            builder.append("零").append(digitToChinese(remainder / 10, 3)).append("十")
                .append(digitToChinese(number % 10, 0))
        } else {
            builder.append(numberToChinese(remainder))
        }
    }
    return builder.toString()
}

fun getNetworkTypeName(context: Context): String? {
    // Stays unknown when nothing is connected or when any exception is thrown.
    var name: String? = "unknown"
    try {
        val activeNetworkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
            val type = activeNetworkInfo.type
            // Mobile reports the network's extraInfo, which may be null. Wifi reports "wifi", and
            // other types keep "unknown".
            if (type != ConnectivityManager.TYPE_MOBILE) {
                if (type == ConnectivityManager.TYPE_WIFI) {
                    name = "wifi"
                }
            } else {
                name = activeNetworkInfo.extraInfo
            }
        }
    } catch (e: Exception) {
    }
    return name
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

@JvmName("setSystemScreenBrightness")
fun setSystemBrightness(context: Context, brightness: Int) {
    val contentResolver = context.contentResolver
    val uri = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS)
    // Writing system settings needs the WRITE_SETTINGS grant; without it, putInt throws
    // SecurityException. notifyChange then tells observers of the brightness URI.
    Settings.System.putInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
    contentResolver.notifyChange(uri, null)
}

fun throwIfFatal(throwable: Throwable) {
    // Rethrows errors the VM cannot recover from or that break class linking. Any other throwable
    // returns normally for the caller to handle.
    if (throwable is VirtualMachineError) {
        throw throwable
    }
    if (throwable is ThreadDeath) {
        throw throwable
    }
    if (throwable is LinkageError) {
        throw throwable
    }
}

@JvmName("getLeapMonth")
fun leapMonth(year: Int): Int {
    // The low 4 bits hold the leap month number, 0 when the year has none; year - 1900 indexes the
    // table.
    return LunarData.lunarInfo[year - 1900] and 0xf
}

/**
 * 0 when offline or unknown, 1 for 2G, 2 for 3G, 3 for wifi and 4 for LTE.
 */
fun getNetworkType(context: Context): Int {
    val activeNetworkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
        val type = activeNetworkInfo.type
        // Mobile subtypes not listed below, and types other than mobile and wifi, fall through to
        // 0.
        if (type != ConnectivityManager.TYPE_MOBILE) {
            if (type == ConnectivityManager.TYPE_WIFI) {
                return 3
            }
        } else {
            when (activeNetworkInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN -> return 1
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPAP -> return 2
                TelephonyManager.NETWORK_TYPE_LTE -> return 4
            }
        }
    }
    return 0
}

@JvmName("slideInAnimator")
fun createSlideInAnimator(view: View): Animator {
    // Starts shifted down by the parent's measured height minus the view's top, which puts its top
    // at the parent's bottom edge. The parent must be a ViewGroup that has been measured.
    val animator = ObjectAnimator.ofFloat(
        view,
        "translationY",
        ((view.parent as ViewGroup).measuredHeight - view.top).toFloat(),
        0.0f
    )
    animator.interpolator = DecelerateInterpolator()
    return animator
}

@JvmName("slideOutAnimator")
fun createSlideOutAnimator(view: View): Animator {
    // Ends at that same offset and starts from the current translationY.
    val distance = ((view.parent as ViewGroup).measuredHeight - view.top).toFloat()
    val animator = ObjectAnimator.ofFloat(view, "translationY", view.translationY, distance)
    animator.interpolator = DecelerateInterpolator()
    return animator
}

fun getWifiBssid(context: Context): String? {
    // Null when there is no connection info or no BSSID; an empty string when the lookup throws.
    return try {
        val connectionInfo = (context.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
        connectionInfo?.bssid
    } catch (e: Throwable) {
        e.printStackTrace()
        ""
    }
}

fun isNetworkAvailable(context: Context): Boolean {
    val activeNetworkInfo = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        ?: return false
    // No active network gives false. Otherwise either isConnected or isAvailable is enough.
    return activeNetworkInfo.isConnected || activeNetworkInfo.isAvailable
}
