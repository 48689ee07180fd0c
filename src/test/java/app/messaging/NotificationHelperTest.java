/*
 * Exercises NotificationHelper, whose constructor arguments select which of its roles it takes: a
 * push-message Bundle, a Context with 20, a wrapped object with a number, a single lock, or a
 * DeclarationContainer. Each test drives one group of roles through that role's own methods. The
 * groups are: reading push fields, clearing restored preferences, copying a stream through a
 * pooled buffer, building image-engine jobs and model loaders, building reflected callables,
 * finding class data and a marker annotation, closing a drawer and driving the action bar, and
 * passing on lock, cancel, fragment, ad and client calls. Robolectric provides the Application,
 * resources and an Activity.
 */
package app.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.SpecialEffectsController.Operation;

import builders.EngineJobHolder;
import com.facebook.ads.AdView;
import com.google.android.gms.common.api.internal.zabe;
import deserialization.ClassData;
import descriptors.PackageFragmentDescriptor;
import descriptors.PackageFragmentProvider;
import engine.DecodeJob;
import engine.DiskCacheProvider;
import engine.EngineJob;
import engine.EngineJobListener;
import engine.ResourceListener;
import error.ErrorFunctionDescriptor;
import executor.TaskExecutor;
import factories.DecodeJobHolder;
import impl.PropertyGetterDescriptorImpl;
import impl.ReceiverParameterDescriptorImpl;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantLock;
import javadesc.JavaPropertyDecl;
import jvm.JvmAnnotationNames;
import kotlin.jvm.internal.Ref;
import load.Options;
import model.DataLoader;
import model.ModelCache;
import model.MultiModelLoaderFactory;
import name.ClassId;
import name.FqName;
import name.Name;
import pool.ArrayPool;
import pools.Pool;
import reflection.DeclarationContainer;
import reflection.FunctionImpl;
import reflection.MutableProperty0Impl;
import reflection.MutableProperty2Impl;
import reflection.Property1Impl;
import sources.SourceElement;
import stream.UrlLoader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    /**
     * Gives each test a fresh folder that is deleted afterwards; the stream test writes its output
     * file there.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsPushMessageFields() {
        // The keys mix the long gcm.notification. prefix and the short gcm.n. prefix; the body is
        // stored under the long form and read back under the short form below.
        Bundle data = new Bundle();
        data.putString("gcm.notification.e", "1");
        data.putString("gcm.n.title", "Hi");
        data.putString("gcm.notification.body", "long key");
        data.putString("gcm.n.sticky", "TRUE");
        data.putString("gcm.n.count", "12");
        data.putString("gcm.n.ratio", "1.5");
        data.putString("gcm.n.tags", "[1,\"a\"]");
        data.putString("gcm.n.text_loc_key", "whichApplicationNamed");
        data.putString("gcm.n.text_loc_args", "[\"Maps\"]");
        data.putString("google.c.a.e", "1");
        data.putString("from", "sender");
        NotificationHelper params = new NotificationHelper(data);
        // This change is made after construction, and getString still returns Hi, so the helper
        // keeps its own copy of the Bundle.
        data.putString("gcm.n.title", "changed later");

        // With gcm.notification.e set to 1, the Bundle counts as a notification.
        assertTrue(NotificationHelper.isNotification(data));
        // The short prefix is stripped, so gcm.n.title becomes title.
        assertEquals("title", NotificationHelper.userFriendlyKey("gcm.n.title"));
        assertEquals("Hi", params.getString("gcm.n.title"));
        assertEquals("long key", params.getString("gcm.n.body"));
        // The upper-case TRUE still reads as true.
        assertTrue(params.getBoolean("gcm.n.sticky"));
        assertEquals(Integer.valueOf(12), params.getInteger("gcm.n.count"));
        // 1.5 is not an integer, so getInteger returns null rather than throwing.
        assertNull(params.getInteger("gcm.n.ratio"));
        // [1,"a"] parses as a JSON array with two elements.
        assertEquals(2, params.getJSONArray("gcm.n.tags").length());
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Title has no _loc_key entry, so the plain value Hi comes back.
        assertEquals("Hi", params.getLocalizedString(resources, "android", "gcm.n.title"));
        // Text has text_loc_key, so the string resource whichApplicationNamed in package android
        // is looked up and formatted with the JSON args ["Maps"].
        String text = params.getLocalizedString(resources, "android", "gcm.n.text");
        assertEquals(resources.getString(resources.getIdentifier("whichApplicationNamed", "string", "android"), "Maps"), text);
        assertTrue(text.contains("Maps"));
        // Only google.c.a.e and from come through as analytics extras; none of the gcm. keys do.
        assertEquals(new HashSet<>(Arrays.asList("google.c.a.e", "from")), params.getAnalyticsExtras().keySet());
    }

    @Test
    public void clearsRestoredPushStateOnce() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        // A token that exists before the first helper is built is treated as restored state and
        // must be wiped.
        preferences.edit().putString("token", "restored").commit();

        new NotificationHelper(context, 20);
        assertTrue(preferences.getAll().isEmpty());
        // The no-backup marker file records that the clearing has run.
        assertTrue(new File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").exists());

        preferences.edit().putString("token", "new").commit();
        // Once the marker exists, a second helper leaves the newly written token alone, so the
        // clearing runs only once.
        new NotificationHelper(context, 20);
        assertEquals("new", preferences.getString("token", null));
    }

    @Test
    public void encodesStreamThroughPooledBuffer() throws Exception {
        ArrayPool pool = new ArrayPool();
        // This is the only buffer in the pool, so copying 150000 bytes through it takes three
        // fills: 65536, 65536 and 18928.
        byte[] buffer = new byte[65536];
        pool.put(buffer);
        byte[] data = new byte[150000];
        Arrays.fill(data, (byte) 7);
        // With an ArrayPool and 0, the helper acts as a stream encoder that writes to a file.
        NotificationHelper encoder = new NotificationHelper((Object) pool, 0);
        File file = folder.newFile();

        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, new Options()));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // Getting the same array back shows that encode borrowed the pool's buffer and returned it
        // after writing.
        assertSame(buffer, pool.get(byte[].class, 65536));

        pool.put(buffer);
        // The target is a directory, so writing fails and encode returns false rather than
        // throwing; the next check shows the buffer still went back to the pool.
        assertFalse(encoder.encode(new ByteArrayInputStream(data), folder.getRoot(), new Options()));
        assertSame(buffer, pool.get(byte[].class, 65536));
    }

    @Test
    public void buildsImageEngineJobsAndLoaders() {
        DecodeJobHolder decodeHolder = new DecodeJobHolder(new DiskCacheProvider() { }, new Pool() { });
        // With a DecodeJobHolder and 14, create makes a DecodeJob from the holder's cache provider
        // and pool.
        DecodeJob decodeJob = (DecodeJob) new NotificationHelper((Object) decodeHolder, 14).create();
        assertSame(decodeHolder.cacheProvider, decodeJob.diskCacheProvider);
        assertSame(decodeHolder.pool, decodeJob.pool);

        EngineJobHolder engineHolder = new EngineJobHolder(new TaskExecutor(), new TaskExecutor(), new TaskExecutor(),
                new TaskExecutor(), new EngineJobListener() { }, new ResourceListener() { }, new Pool() { });
        // With an EngineJobHolder and 15, create makes an EngineJob wired with the holder's four
        // executors and two listeners; the pool is not checked.
        EngineJob engineJob = (EngineJob) new NotificationHelper((Object) engineHolder, 15).create();
        assertSame(engineHolder.sourceExecutor, engineJob.sourceExecutor);
        assertSame(engineHolder.diskCacheExecutor, engineJob.diskCacheExecutor);
        assertSame(engineHolder.sourceUnlimitedExecutor, engineJob.sourceUnlimitedExecutor);
        assertSame(engineHolder.animationExecutor, engineJob.animationExecutor);
        assertSame(engineHolder.listener, engineJob.listener);
        assertSame(engineHolder.resourceListener, engineJob.resourceListener);

        // Codes 24 and 28 make model-loader factories, and build passes the factory's delegate
        // into the loader it creates.
        NotificationHelper dataFactory = new NotificationHelper(24);
        assertSame(dataFactory.delegate, ((DataLoader) dataFactory.build(new MultiModelLoaderFactory())).factory);
        NotificationHelper urlFactory = new NotificationHelper(28);
        UrlLoader urlLoader = (UrlLoader) urlFactory.build(new MultiModelLoaderFactory());
        assertSame(urlFactory.delegate, urlLoader.modelCache);
        // For 28 the delegate is itself a NotificationHelper that wraps a ModelCache.
        assertTrue(((NotificationHelper) urlLoader.modelCache).delegate instanceof ModelCache);
    }

    @Test
    public void visitorBuildsReflectedCallables() {
        // Wrapping a DeclarationContainer for String.class turns the helper into a descriptor
        // visitor whose results refer to that container.
        NotificationHelper visitor = new NotificationHelper(new DeclarationContainer(String.class));
        ReceiverParameterDescriptorImpl receiver = new ReceiverParameterDescriptorImpl();

        // The property class is chosen by mutability and receiver count: mutable with none gives
        // MutableProperty0Impl, read-only with a dispatch receiver gives Property1Impl, and
        // mutable with dispatch and extension receivers gives MutableProperty2Impl.
        assertEquals(MutableProperty0Impl.class, visitor.visitPropertyDescriptor(property(true, null, null), null).getClass());
        assertEquals(Property1Impl.class, visitor.visitPropertyDescriptor(property(false, receiver, null), null).getClass());
        assertEquals(MutableProperty2Impl.class, visitor.visitPropertyDescriptor(property(true, receiver, receiver), null).getClass());
        PropertyGetterDescriptorImpl getter = new PropertyGetterDescriptorImpl();
        // A getter descriptor becomes a FunctionImpl that holds the descriptor and the visitor's
        // container.
        FunctionImpl function = (FunctionImpl) visitor.visitPropertyGetterDescriptor(getter, null);
        assertSame(getter, function.descriptor);
        assertSame(visitor.delegate, function.container);
    }

    @Test
    public void findsClassDataAndMarkerAnnotationAndCopiesFunction() {
        ClassData data = new ClassData();
        FqName pkg = new FqName("a.b");
        // Of the three fragments, the first is in another package and the second is in a.b but
        // finds nothing, so the lookup must go past that null answer to reach the third.
        PackageFragmentProvider provider = new PackageFragmentProvider(Arrays.<PackageFragmentDescriptor>asList(
                new DeserializedPackageFragment(new FqName("c"), id -> new ClassData()),
                new DeserializedPackageFragment(pkg, id -> null),
                new DeserializedPackageFragment(pkg, id -> data)));
        NotificationHelper finder = new NotificationHelper((Object) provider, 0);
        assertSame(data, finder.findClassData(new ClassId(pkg, Name.identifier("C"))));
        // When no fragment serves the package, the lookup returns null.
        assertNull(finder.findClassData(new ClassId(new FqName("d"), Name.identifier("C"))));

        Ref.BooleanRef found = new Ref.BooleanRef();
        // With a BooleanRef and 0, the helper acts as an annotation visitor that sets the flag
        // only for the marker annotation.
        NotificationHelper annotations = new NotificationHelper((Object) found, 0);
        annotations.visitAnnotation(new ClassId(pkg, Name.identifier("Other")), new SourceElement(null));
        assertFalse(found.element);
        annotations.visitAnnotation(JvmAnnotationNames.MARKER_ANNOTATION, new SourceElement(null));
        assertTrue(found.element);

        ErrorFunctionDescriptor original = new ErrorFunctionDescriptor();
        NotificationHelper copy = new NotificationHelper((Object) original, 0);
        // Each setter returns the same builder, so the calls chain, and build returns the original
        // descriptor object itself.
        assertSame(copy, copy.setModality(1).setKind(2).setName(Name.identifier("f")).setCopyOverrides());
        assertSame(original, copy.build());
    }

    @Test
    public void closesOpenUnlockedDrawerAndDrivesActionBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DrawerLayout layout = new DrawerLayout(activity);
        View drawer = new View(activity);
        // The drawer is 100 wide with a height of -1.
        DrawerLayout.LayoutParams params = new DrawerLayout.LayoutParams(100, -1);
        params.open = true;
        params.lockMode = 2;
        layout.addView(drawer, params);
        NotificationHelper dismiss = new NotificationHelper((Object) layout, 0);
        // With lockMode 2, perform declines and the drawer stays open; after lockMode 0, perform
        // closes it and returns true, and a second call on the closed drawer returns false.
        assertFalse(dismiss.perform(drawer));
        assertTrue(params.open);
        params.lockMode = 0;
        assertTrue(dismiss.perform(drawer));
        assertFalse(params.open);
        assertFalse(dismiss.perform(drawer));

        // With an Activity and 0, the helper acts as an action-bar toggle delegate.
        NotificationHelper toggle = new NotificationHelper((Object) activity, 0);
        ActionBar actionBar = activity.getActionBar();
        assertFalse(toggle.isNavigationVisible());
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Navigation counts as visible once display-home-as-up is enabled.
        assertTrue(toggle.isNavigationVisible());
        assertSame(actionBar.getThemedContext(), toggle.getActionBarThemedContext());
        // The up indicator and description go to the activity's action bar, and the description is
        // read back from the framework action_bar Toolbar's navigation content description.
        toggle.setActionBarUpIndicator(toggle.getThemeUpIndicator(), android.R.string.ok);
        toggle.setActionBarDescription(android.R.string.cancel);
        Toolbar bar = activity.findViewById(activity.getResources().getIdentifier("action_bar", "id", "android"));
        assertEquals(activity.getString(android.R.string.cancel), bar.getNavigationContentDescription());
    }

    @Test
    public void passesLockCancelFragmentAdAndClientCalls() {
        ReentrantLock lock = new ReentrantLock();
        // The helper's lock and unlock are passed on to the ReentrantLock.
        NotificationHelper simpleLock = new NotificationHelper(lock);
        simpleLock.lock();
        assertTrue(lock.isHeldByCurrentThread());
        simpleLock.unlock();
        assertFalse(lock.isLocked());

        Operation operation = new Operation();
        // Each remaining helper passes its call to the wrapped object: the Operation is cancelled,
        // the host's fragment manager has its saved-state flag cleared, the AdView stores the
        // configuration, and a new zabe reports that it is not connected.
        new NotificationHelper((Object) operation, 0).onCancel();
        assertTrue(operation.cancelled);

        FragmentHostCallback host = new FragmentHostCallback();
        host.fragmentManager.stateSaved = true;
        new NotificationHelper((Object) host, 0).noteStateNotSaved();
        assertFalse(host.fragmentManager.stateSaved);

        AdView adView = new AdView(RuntimeEnvironment.getApplication());
        Configuration configuration = new Configuration();
        new NotificationHelper((Object) adView, 0).onConfigurationChanged(configuration);
        assertSame(configuration, adView.configuration);

        assertFalse(new NotificationHelper((Object) new zabe(), 0).isConnected());
    }

    /**
     * Builds a JavaPropertyDecl named p with the given mutability and with dispatch and extension
     * receivers that may be null; the other arguments are null or false.
     */
    private static JavaPropertyDecl property(boolean mutable, ReceiverParameterDescriptorImpl dispatch,
            ReceiverParameterDescriptorImpl extension) {
        JavaPropertyDecl property = JavaPropertyDecl.create(null, null, null, mutable, Name.identifier("p"), null, false);
        property.setTypes(null, null, dispatch, extension, null);
        return property;
    }
}
