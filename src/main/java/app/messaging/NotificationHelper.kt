/*
 * Wraps one untyped delegate object and a variant tag, both fixed by whichever constructor ran,
 * and exposes many unrelated interfaces over them. These include notification-bundle reading,
 * action bar and drawer control, reflection visitors, a no-op copy builder, a stream-to-file
 * encoder, loader and job factories, and a lock wrapper. Each interface method casts the delegate
 * with `as` to the one type that method needs. Calling a method on an instance built for another
 * role therefore throws ClassCastException. Only build(factory) and create() read the variant.
 */
package app.messaging

import accessibility.ViewCommand

import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentHostCallback
import androidx.fragment.app.SpecialEffectsController.Operation

import annotations.Annotations

import binary.AnnotationArgumentVisitor
import binary.AnnotationVisitor

import builders.EngineJobHolder

import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.common.api.internal.zabe
import com.google.android.gms.common.internal.zaj

import compat.ContextFiles

import config.MapBuilder

import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.CopyBuilder
import descriptors.DeclarationDescriptor
import descriptors.DeclarationDescriptorVisitor
import descriptors.DescriptorVisibility
import descriptors.FunctionDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentDescriptor
import descriptors.PackageFragmentProvider
import descriptors.PackageViewDescriptor
import descriptors.PropertyDescriptor
import descriptors.VariableDescriptor

import deserialization.ClassData
import deserialization.ClassDataFinder

import deserialized.DeserializedTypeAliasDescriptor

import drawer.DrawerToggleDelegate

import engine.DecodeJob
import engine.DiskCacheProvider
import engine.EngineJob
import engine.EngineJobListener
import engine.ResourceListener

import error.ErrorFunctionDescriptor

import executor.TaskExecutor

import factories.DecodeJobHolder

import impl.PropertyGetterDescriptorImpl
import impl.PropertySetterDescriptorImpl
import impl.ReceiverParameterDescriptorImpl
import impl.ValueParameterDescriptorImpl

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.MissingFormatArgumentException
import java.util.concurrent.locks.Lock

import jvm.JvmAnnotationNames

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

import load.Encoder
import load.Options

import model.DataLoader
import model.LoaderDataFactory
import model.ModelCache
import model.ModelLoader
import model.ModelLoaderFactory
import model.MultiModelLoaderFactory

import name.ClassId
import name.FqName
import name.Name

import org.json.JSONArray
import org.json.JSONException

import os.CancelListener

import pool.ArrayPool

import pools.Pool
import pools.PoolFactory

import reflection.DeclarationContainer
import reflection.FunctionImpl
import reflection.MutableProperty0Impl
import reflection.MutableProperty1Impl
import reflection.MutableProperty2Impl
import reflection.Property0Impl
import reflection.Property1Impl
import reflection.Property2Impl

import runtime.ReflectionError

import sources.SourceElement

import storage.SimpleLock

import stream.UrlLoader

import text.TextViewHelper

import types.KotlinType

import util.Preconditions

import utils.PackageFragmentProviders

import widgets.ContextHelper
import widgets.EditTextHelper

/**
 * Multi-purpose adapter; [variant] selects which role the wrapped [delegate] plays.
 */
class NotificationHelper : ClassDataFinder, CancelListener, ViewCommand, AdViewParentApi, zaj, SimpleLock,
    PoolFactory, CopyBuilder, DrawerToggleDelegate, ModelLoaderFactory, Encoder, DeclarationDescriptorVisitor,
    AnnotationVisitor {

    /**
     * Role tag set by every constructor, either a fixed number such as 19 for a Bundle or 11 for a
     * Lock, or a value passed by the caller. Only build(factory) and create() branch on it.
     */
    @JvmField
    val variant: Int

    /**
     * The wrapped object whose runtime type decides which methods can be called without a cast
     * failure.
     */
    @JvmField
    val delegate: Any?

    constructor(container: DeclarationContainer) {
        // Tag 27 marks the reflection role; the descriptor visitors cast the delegate back to
        // DeclarationContainer.
        variant = 27
        delegate = container
    }

    /**
     * Static key helpers that need no instance, so they can run before a bundle is wrapped.
     */
    companion object {
        /** Whether the bundle is flagged as a notification message. */
        @JvmStatic
        fun isNotification(bundle: Bundle): Boolean {
            // The value must be exactly "1", under the short key or its long form, so "gcm.n.e"
            // also checks "gcm.notification.e"; "true" or a missing key gives false here.
            return "1" == bundle.getString("gcm.n.e")
                    || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /** Strips the short notification prefix from a key for logging. */
        @JvmStatic
        fun userFriendlyKey(key: String): String {
            // Removes the six-character "gcm.n." prefix for log messages, so "gcm.n.title" becomes
            // "title"; keys with the long prefix or no prefix come back unchanged.
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }
    }

    /**
     * Each CopyBuilder setter in this class returns this and keeps nothing from its argument, so a
     * chain of setters ends in build() returning the delegate as it stands.
     */
    override fun setDropOriginalInContainingParts(): CopyBuilder {
        return this
    }

    override fun setActionBarUpIndicator(drawable: Drawable?, contentDescription: Int) {
        // getActionBar returns null when the activity has no action bar; both setter methods then
        // do nothing rather than fail.
        val actionBar = (delegate as Activity).actionBar
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable)
            actionBar.setHomeActionContentDescription(contentDescription)
        }
    }

    /**
     * Constructors, property setters and property getters all go through visitFunctionDescriptor,
     * so each yields a FunctionImpl.
     */
    override fun visitConstructorDescriptor(descriptor: ConstructorDescriptor, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    /**
     * Descriptor kinds that map to no reflection object give null back to the caller.
     */
    override fun visitValueParameterDescriptor(descriptor: ValueParameterDescriptorImpl, data: Any?): Any? {
        return null
    }

    override fun visitPropertySetterDescriptor(descriptor: PropertySetterDescriptorImpl, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    /**
     * Variant 24 builds a DataLoader over a LoaderDataFactory delegate. Any other variant expects
     * the delegate to be another NotificationHelper, as the variant-28 constructor sets up, and
     * wraps it in a UrlLoader.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader {
        return when (variant) {
            24 -> DataLoader(delegate as LoaderDataFactory, 1)
            else -> UrlLoader(delegate as NotificationHelper)
        }
    }

    override fun setHiddenToOvercomeSignatureClash(): CopyBuilder {
        return this
    }

    override fun getThemeUpIndicator(): Drawable? {
        // Reads homeAsUpIndicator with actionBarStyle as the default style attribute, from the
        // action bar's themed context so the action bar theme decides the drawable.
        val array = getActionBarThemedContext()
            .obtainStyledAttributes(
                null, intArrayOf(android.R.attr.homeAsUpIndicator),
                android.R.attr.actionBarStyle, 0
            )
        val drawable = array.getDrawable(0)
        // The TypedArray must be recycled once read, so the drawable is taken out first.
        array.recycle()
        return drawable
    }

    override fun setHiddenForResolutionEverywhereBesideSupercalls(): CopyBuilder {
        return this
    }

    override fun setActionBarDescription(contentDescription: Int) {
        val actionBar = (delegate as Activity).actionBar
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(contentDescription)
        }
    }

    override fun visitTypeAliasDescriptor(descriptor: DeserializedTypeAliasDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitClassDescriptor(descriptor: ClassDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Asks each package fragment of the class's package in turn. Only DeserializedPackageFragment
     * instances are queried, the first non-null ClassData is returned, and null comes back when
     * none has it.
     */
    override fun findClassData(classId: ClassId): ClassData? {
        val packageFqName: FqName = classId.getPackageFqName()
        for (fragment in PackageFragmentProviders.packageFragments(
            delegate as PackageFragmentProvider, packageFqName
        )) {
            if (fragment is DeserializedPackageFragment) {
                val classData = fragment.classDataFinder.findClassData(classId)
                if (classData != null) {
                    return classData
                }
            }
        }
        return null
    }

    override fun visitModuleDeclaration(data: Any?, descriptor: ModuleDescriptor): Any? {
        return null
    }

    override fun setModality(modality: Int): CopyBuilder {
        Intrinsics.checkNotNullParameter(modality, "modality")
        return this
    }

    override fun visitAnnotation(classId: ClassId, source: SourceElement): AnnotationArgumentVisitor? {
        // Sets the shared BooleanRef when the marker annotation is met, so the caller that owns
        // the ref can read element afterwards. Returning null skips visiting the annotation's
        // arguments.
        if (classId == JvmAnnotationNames.MARKER_ANNOTATION) {
            (delegate as Ref.BooleanRef).element = true
        }
        return null
    }

    override fun setDispatchReceiverParameter(receiver: ReceiverParameterDescriptorImpl): CopyBuilder {
        return this
    }

    override fun setPreserveSourceElement(): CopyBuilder {
        return this
    }

    /**
     * Synchronized on this instance, the same monitor the constructor's emptiness check uses;
     * commit writes before returning.
     */
    @Synchronized
    fun clearPreferences() {
        (delegate as SharedPreferences).edit().clear().commit()
    }

    fun getBoolean(key: String): Boolean {
        val value = getString(key)
        // "1" or any casing of "true" gives true; a missing key passes null to parseBoolean, which
        // gives false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    fun getInteger(key: String): Int? {
        val value = getString(key)
        // A missing or empty value returns null silently. A non-numeric one such as "12a" is
        // logged under its shortened key and also returns null.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                Log.w(
                    "NotificationParams",
                    "Couldn't parse value of " + userFriendlyKey(key) + "(" + value + ") into an int"
                )
                return null
            }
        }
        return null
    }

    fun getJSONArray(key: String): JSONArray? {
        val value = getString(key)
        // As with getInteger, only a present but unparsable value is logged; the caller gets null
        // either way.
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                Log.w(
                    "NotificationParams",
                    "Malformed JSON for key " + userFriendlyKey(key) + ": " + value + ", falling back to default"
                )
                return null
            }
        }
        return null
    }

    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getString(key)
        // A literal value always wins. Only when it is null or empty is the resource name under
        // key + "_loc_key" tried, and getString applies the same short-to-long prefix fallback to
        // that key.
        if (!TextUtils.isEmpty(value)) {
            return value
        }
        val locKey = getString(key + "_loc_key")
        var result: String? = null
        if (!TextUtils.isEmpty(locKey)) {
            // getIdentifier returns 0 when no string resource has that name; the warning is logged
            // and the method returns null.
            val identifier = resources.getIdentifier(locKey, "string", packageName)
            if (identifier == 0) {
                Log.w(
                    "NotificationParams",
                    userFriendlyKey(key + "_loc_key") + " resource not found: " + key + " Default value will be used."
                )
            } else {
                // Format arguments come from key + "_loc_args". A missing or malformed array
                // leaves args null, and the resource is then read without formatting.
                val array = getJSONArray(key + "_loc_args")
                val args: Array<String>?
                if (array == null) {
                    args = null
                } else {
                    val length = array.length()
                    args = Array(length) { index -> array.optString(index) }
                }
                if (args == null) {
                    result = resources.getString(identifier)
                } else {
                    try {
                        // A format string needing more arguments than given, such as two
                        // placeholders with one arg, throws MissingFormatArgumentException; it is
                        // logged and the result stays null.
                        result = resources.getString(identifier, *args)
                    } catch (e: MissingFormatArgumentException) {
                        Log.w(
                            "NotificationParams",
                            "Missing format argument for " + userFriendlyKey(key) + ": " + Arrays.toString(args)
                                    + " Default value will be used.", e
                        )
                    }
                }
            }
        }
        return result
    }

    /** Reads a string, falling back from the short "gcm.n." key to the long "gcm.notification." key. */
    fun getString(key: String): String? {
        // Switches to the long-prefix key only when the short key is absent and the long one is
        // present. For "gcm.n.title" missing and "gcm.notification.title" set, the latter is read;
        // when both are absent the original key is read and gives null.
        var lookupKey = key
        // This is the private copy made by the Bundle constructor, so caller changes after
        // construction are not seen.
        val bundle: BaseBundle = delegate as Bundle
        if (!bundle.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val alternateKey: String
            if (!lookupKey.startsWith("gcm.n.")) {
                alternateKey = lookupKey
            } else {
                alternateKey = lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (bundle.containsKey(alternateKey)) {
                lookupKey = alternateKey
            }
        }
        return bundle.getString(lookupKey)
    }

    /**
     * Forwards to the fragment manager of the wrapped FragmentHostCallback.
     */
    fun noteStateNotSaved() {
        (delegate as FragmentHostCallback).fragmentManager.noteStateNotSaved()
    }

    /**
     * Connection state comes straight from the wrapped delegate.
     */
    override fun isConnected(): Boolean {
        return (delegate as zabe).isConnected()
    }

    /** Copy of the bundle keeping only analytics keys and the sender. */
    fun getAnalyticsExtras(): Bundle {
        // Removes keys from a copy while looping over the source's key set, so the set being
        // iterated is never changed. With keys "google.c.a.e", "from" and "gcm.n.title", only the
        // first two remain.
        val source = delegate as Bundle
        val bundle = Bundle(source)
        for (key in source.keySet()) {
            if (!key.startsWith("google.c.a.") && key != "from") {
                bundle.remove(key)
            }
        }
        return bundle
    }

    override fun visitPackageViewDescriptor(descriptor: PackageViewDescriptor, data: Any?): Any? {
        return null
    }

    /**
     * Returns the wrapped ErrorFunctionDescriptor itself, since the setters above recorded nothing
     * to apply.
     */
    override fun build(): FunctionDescriptor {
        return delegate as ErrorFunctionDescriptor
    }

    override fun visitEnd() {}

    override fun perform(view: View): Boolean {
        val drawerLayout = delegate as DrawerLayout
        // Only open drawers are closed, and a drawer whose lock mode is 2 is left as
        // it is; returns whether anything was closed.
        if (DrawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
            // Closes with animation; the caller learns from the true result that the command was
            // used.
            drawerLayout.closeDrawer(view, true)
            return true
        }
        return false
    }

    override fun visitFunctionDescriptor(descriptor: FunctionDescriptor, data: Any?): Any? {
        // Every function-like descriptor becomes a FunctionImpl bound to the same container
        // delegate.
        return FunctionImpl(delegate as DeclarationContainer, descriptor)
    }

    override fun setValueParameters(parameters: List<*>): CopyBuilder {
        return this
    }

    override fun visitPropertyGetterDescriptor(descriptor: PropertyGetterDescriptorImpl, data: Any?): Any? {
        return visitFunctionDescriptor(descriptor, data)
    }

    override fun setName(name: Name): CopyBuilder {
        return this
    }

    override fun visitVariableDescriptor(descriptor: VariableDescriptor, data: Any?): Any? {
        return null
    }

    override fun visitPropertyDescriptor(descriptor: PropertyDescriptor, data: Any?): Any? {
        // Counts the dispatch and extension receivers, giving 0 to 2. For example, an extension
        // property declared inside a class has both and maps to Property2Impl, or to
        // MutableProperty2Impl when it is a var.
        val receiverCount = (if (descriptor.getDispatchReceiverParameter() != null) 1 else 0) +
                (if (descriptor.getExtensionReceiverParameter() != null) 1 else 0)
        val isVar = descriptor.isVar()
        val container = delegate as DeclarationContainer
        // isVar picks the mutable family; the receiver count then picks the arity.
        if (isVar) {
            if (receiverCount == 0) {
                return MutableProperty0Impl(container, descriptor)
            }
            if (receiverCount == 1) {
                return MutableProperty1Impl(container, descriptor)
            }
            if (receiverCount == 2) {
                return MutableProperty2Impl(container, descriptor)
            }
        } else {
            if (receiverCount == 0) {
                return Property0Impl(container, descriptor)
            }
            if (receiverCount == 1) {
                return Property1Impl(container, descriptor)
            }
            if (receiverCount == 2) {
                return Property2Impl(container, descriptor)
            }
        }
        throw ReflectionError("Unsupported property: $descriptor", 2)
    }

    /** Copies the input stream into the file using a pooled buffer. */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        // The data must be an InputStream and the delegate an ArrayPool. The input stream is left
        // open; only the file stream is closed here.
        val stream = data as InputStream
        val arrayPool = delegate as ArrayPool
        // Asks the pool for a byte array of 65536 bytes, and it is handed back in finally on every
        // path.
        val buffer = arrayPool.get(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                // read returns -1 at end of stream. Only the bytes just read are written, because
                // a pooled buffer may still hold bytes from an earlier use.
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // Closing inside the try means a failed flush on close counts as failure; success is
            // set only after it.
            output.close()
            success = true
        } catch (e: IOException) {
            // Failures are otherwise silent apart from the false return.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // Closes again if the stream was opened, covering the paths where an exception skipped
            // the first close; a repeat close of a FileOutputStream has no effect, and close
            // errors here are ignored.
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            // The buffer returns to the pool whether encoding succeeded or not.
            arrayPool.put(buffer)
        }
        return success
    }

    override fun isNavigationVisible(): Boolean {
        // True only when an action bar exists and its display options include the
        // DISPLAY_HOME_AS_UP flag.
        val actionBar = (delegate as Activity).actionBar
        // No action bar means not visible.
        return actionBar != null && (actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP) != 0
    }

    /**
     * lock and unlock forward to the wrapped Lock from the Lock constructor and must be called in
     * pairs by the user.
     */
    override fun lock() {
        (delegate as Lock).lock()
    }

    /**
     * Cancels the wrapped Operation when the cancellation signal fires.
     */
    override fun onCancel() {
        (delegate as Operation).cancel()
    }

    override fun visitReceiverParameterDescriptor(descriptor: ReceiverParameterDescriptorImpl, data: Any?): Any? {
        return null
    }

    override fun create(): Any {
        // Variant 14 expects a DecodeJobHolder and builds a DecodeJob. Any other variant expects
        // an EngineJobHolder and fails on the cast otherwise.
        when (variant) {
            14 -> {
                val holder = delegate as DecodeJobHolder
                val cacheProvider = holder.cacheProvider as DiskCacheProvider
                val pool = holder.pool as Pool
                return DecodeJob(cacheProvider, pool)
            }
            else -> {
                val holder = delegate as EngineJobHolder
                val sourceExecutor = holder.sourceExecutor as TaskExecutor
                val listener = holder.listener as EngineJobListener
                val resourceListener = holder.resourceListener as ResourceListener
                val diskCacheExecutor = holder.diskCacheExecutor as TaskExecutor
                val sourceUnlimitedExecutor = holder.sourceUnlimitedExecutor as TaskExecutor
                val animationExecutor = holder.animationExecutor as TaskExecutor
                val pool = holder.pool as Pool
                // Executors are passed in the order source, disk cache, unlimited source,
                // animation, then the two listeners and the pool.
                return EngineJob(
                    sourceExecutor, diskCacheExecutor, sourceUnlimitedExecutor, animationExecutor,
                    listener, resourceListener, pool
                )
            }
        }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        // Passes the configuration change on to the wrapped AdView.
        AdView.`access$001`(delegate as AdView, configuration)
    }

    override fun setOwner(owner: DeclarationDescriptor): CopyBuilder {
        return this
    }

    override fun setReturnType(type: KotlinType): CopyBuilder {
        return this
    }

    override fun setKind(kind: Int): CopyBuilder {
        Intrinsics.checkNotNullParameter(kind, "kind")
        return this
    }

    override fun setSignatureChange(): CopyBuilder {
        return this
    }

    /**
     * Falls back to the activity itself when there is no action bar, so getThemeUpIndicator always
     * has a context to read attributes from.
     */
    override fun getActionBarThemedContext(): Context {
        val activity = delegate as Activity
        val actionBar = activity.actionBar
        return if (actionBar != null) actionBar.themedContext else activity
    }

    override fun visitPackageFragmentDescriptor(descriptor: PackageFragmentDescriptor, data: Any?): Any? {
        return null
    }

    override fun unlock() {
        (delegate as Lock).unlock()
    }

    override fun setCopyOverrides(): CopyBuilder {
        return this
    }

    override fun setOriginal(): CopyBuilder {
        return this
    }

    override fun setVisibility(visibility: DescriptorVisibility): CopyBuilder {
        return this
    }

    override fun setAdditionalAnnotations(additionalAnnotations: Annotations): CopyBuilder {
        return this
    }

    /**
     * General constructor: the caller must pair the target's type with a matching variant, such as
     * 24 with a LoaderDataFactory for build(factory).
     */
    constructor(target: Any?, variant: Int) {
        this.variant = variant
        delegate = target
    }

    constructor(builder: MapBuilder) {
        variant = 7
        // Copies the builder's map into a new HashMap before wrapping it read-only, so later
        // changes to the builder's map do not show through.
        delegate = Collections.unmodifiableMap(HashMap(builder.map))
    }

    /**
     * Variant 20 wraps the app's private preferences file and checks for restored state. Every
     * other variant just wraps the context in a ContextHelper.
     */
    constructor(context: Context, variant: Int) {
        this.variant = variant
        when (variant) {
            20 -> {
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                delegate = sharedPreferences
                // The marker file lives in the no-backup directory, so it is missing after a
                // restore while the preferences may come back. Preferences that hold entries while
                // the file is missing are treated as restored and cleared.
                val noBackupFilesDir = ContextFiles.getNoBackupFilesDir(context)
                val initFile = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                if (!initFile.exists()) {
                    try {
                        // createNewFile returns false if the file appeared in the meantime; only a
                        // call that actually creates it goes on to clear.
                        if (initFile.createNewFile()) {
                            // Reads emptiness under the same monitor clearPreferences holds, so
                            // the check and the clear use one lock.
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                clearPreferences()
                            }
                        }
                    } catch (e: IOException) {
                        // A failure to create the file is logged only at debug level, and the
                        // preferences are left as they are.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
            else -> {
                delegate = ContextHelper(context)
            }
        }
    }

    constructor(lock: Lock) {
        variant = 11
        delegate = lock
    }

    constructor(bundle: Bundle) {
        variant = 19
        // Wraps a copy so that keys the caller adds or removes later do not change what getString
        // reads.
        delegate = Bundle(bundle)
    }

    constructor(view: TextView) {
        variant = 13
        // Fails fast on a null view before the helper is built.
        Preconditions.checkNotNull(view, "textView cannot be null")
        delegate = TextViewHelper(view)
    }

    constructor(text: EditText) {
        variant = 12
        Preconditions.checkNotNull(text, "editText cannot be null")
        delegate = EditTextHelper(text)
    }

    /**
     * Variant 25 wraps a ModelCache sized 500, and variant 28 wraps a nested variant-25 helper. A
     * variant-28 instance's build(factory) therefore hands that nested helper to UrlLoader; other
     * variants get a LoaderDataFactory(7).
     */
    constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            25 -> delegate = ModelCache(500L)
            28 -> delegate = NotificationHelper(25)
            else -> delegate = LoaderDataFactory(7)
        }
    }
}
