/*
 * Runs one fixed action chosen by an integer kind: each instance holds a target, a kind and an
 * argument, and run() casts the two objects to the types that kind's branch needs, then acts on
 * them. The actions include completing or cancelling futures, feeding values to callbacks,
 * applying thread settings before running a task, reporting a download's outcome, and passing the
 * pair to a static method of another class. An instance holds no state beyond its three fields,
 * and any locking is done on the target objects' own monitors. The caller must pair each kind with
 * a target and argument of the matching types, or run() throws ClassCastException.
 */
package app.dispatch

import work.CancelledSignal

import workimpl.WorkerRunner

import font.TypefaceCallback

import trackers.StateTracker

import constraints.ConstraintObserver

import foreground.ForegroundInfoTask

import providers.LazyCollection
import providers.OptionalSource

import inject.ValueProvider

import concurrent.ObservableFuture

import futures.Cancellation
import futures.SettableResult

import executors.PriorityThreadFactory
import executors.ResultFuture

import resolvable.ResolvableFutureBase

import config.Constants

import app.ui.ImageDownloader

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.StrictMode
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.ananta_software.herowallpaper.activity.WallpaperDetails
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.ironsource.af
import com.ironsource.bm
import com.ironsource.cf
import com.ironsource.e6_2
import com.ironsource.ef
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.fp
import com.ironsource.g6
import com.ironsource.gh
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.uf
import com.onesignal.core.activities.PermissionsActivity
import com.unity3d.ironsourceads.banner.BannerAdView
import com.unity3d.ironsourceads.interstitial.InterstitialAd
import com.unity3d.ironsourceads.rewarded.RewardedAd
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdSize
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener
import com.unity3d.services.store.core.api.Store

import tasks.TaskCompleter

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future

/**
 * kind is fixed at construction and alone selects the branch in run(); target and argument are
 * untyped, so their types are checked only by the casts in that branch.
 */
class DispatchTask(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val argument: Any?) : Runnable {

    /**
     * Used by kind 8: while values is still null the provider is only queued in pendingProviders,
     * and once values exists the provider's value is fetched at once with get() and appended.
     */
    private fun addResult() {
        val collection = target as LazyCollection
        val provider = argument as ValueProvider

        // Holding the collection's monitor means no other code synchronized on it can change
        // values between the null check and the add.
        synchronized(collection) {
            if (collection.values == null) {
                collection.pendingProviders.add(provider)
            } else {
                collection.values.add(provider.get())
            }
        }
    }

    private fun completeInnerFuture() {
        val worker = target as ConstraintTrackingWorker
        val innerFuture = argument as ObservableFuture

        // Reading areConstraintsUnmet and completing future both happen while holding lock, so the
        // check and the completion are one step.
        synchronized(worker.lock) {
            // When areConstraintsUnmet is set, future completes with a CancelledSignal instead of
            // taking on innerFuture's outcome.
            if (worker.areConstraintsUnmet) {
                worker.future.complete(CancelledSignal())
            } else {
                worker.future.completeFrom(innerFuture)
            }
        }
    }

    /**
     * Each branch casts before doing any work, so a target or argument of the wrong type throws
     * ClassCastException and nothing happens.
     */
    override fun run() {
        when (kind) {
            // Kind 0 unboxes target to Int; a null or non-Int target fails the cast.
            0 -> Store.a(
                target as Int,
                argument as String
            )
            1 -> {
                val runner = target as WorkerRunner
                val future: Future<*> = argument as ObservableFuture

                // Kind 1 cancels the argument future, with interruption, only when the runner's
                // resultFuture already holds a Cancellation; in any other state the future is left
                // running.
                if (runner.resultFuture.value is Cancellation) {
                    future.cancel(true)
                }
            }
            2 -> PermissionsActivity.a(target as IntArray, argument as PermissionsActivity)
            3 -> (target as TypefaceCallback).onTypefaceReady(argument as Typeface)
            // Kind 4 reports the job as finished with false as the reschedule flag, so the job is
            // not asked to run again.
            4 -> (target as JobInfoSchedulerService).jobFinished(argument as JobParameters, false)
            5 -> {
                // Kind 5 uses an unchecked cast of the list; an empty list does nothing.
                val observers = target as List<ConstraintObserver>
                val tracker = argument as StateTracker

                for (observer in observers) {
                    // The tracker's state is read again for every observer, and each observer
                    // stores that value in currentValue before updateCallback receives it.
                    val state = tracker.currentState
                    observer.currentValue = state
                    observer.updateCallback(observer.callback, state)
                }
            }
            6 -> {
                val foregroundTask = target as ForegroundInfoTask
                val settableFuture = argument as SettableResult
                val futureState: Any? = foregroundTask.future.value
                // Kind 6: if foregroundTask's future is not cancelled, settableFuture takes on the
                // result of getForegroundInfoAsync; otherwise settableFuture is cancelled with
                // interruption and getForegroundInfoAsync is never called.
                if (futureState !is Cancellation) {
                    settableFuture.completeFrom(
                        foregroundTask.worker.getForegroundInfoAsync()
                    )
                } else {
                    settableFuture.cancel(true)
                }
            }
            7 -> {
                val source = target as OptionalSource
                val provider = argument as ValueProvider

                // Kind 7 accepts a provider only while delegate is still the EMPTY marker; after
                // the first call delegate holds that provider, so a second call throws.
                if (source.delegate !== OptionalSource.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The handler is taken and cleared and the delegate swapped under the same lock; the
                // handler then gets the provider.
                val handler = synchronized(source) {
                    val waiting = source.handler
                    source.handler = null
                    source.delegate = provider
                    waiting
                }
                // The handler is called after the synchronized block ends, so its code does not
                // run while the source's monitor is held.
                handler.handle(provider)
            }
            8 -> addResult()
            9 -> {
                val threadFactory = target as PriorityThreadFactory
                val background = argument as Runnable

                // Kind 9 runs on the thread that executes this task: priority and the optional
                // StrictMode policy are applied before background.run(), so the whole background
                // body runs under them; a null policy leaves the thread's current policy in place.
                android.os.Process.setThreadPriority(threadFactory.priority)
                val policy = threadFactory.threadPolicy
                if (policy != null) StrictMode.setThreadPolicy(policy)
                background.run()
            }
            10 -> {
                val callable = target as Callable<*>
                val completer = argument as TaskCompleter

                try {
                    val result = callable.call()
                    val future = completer.future as ResultFuture
                    // Kind 10 stores a null result as NULL_VALUE because a null value in the
                    // future means it has not been set yet.
                    val value = result ?: ResolvableFutureBase.NULL_VALUE
                    // The compare-and-set from null lets only the first completion win: if the
                    // future already holds a value, this result is dropped and complete() is not
                    // called.
                    if (ResolvableFutureBase.atomicHelper.compareAndSetValue(future, null, value)) {
                        ResolvableFutureBase.complete(future)
                    }
                } catch (e: Exception) {
                    // Any Exception thrown by call(), or by the completion steps inside the try,
                    // goes to completer.fail.
                    completer.fail(e)
                }
            }
            11 -> completeInnerFuture()
            12 -> {
                val downloader = target as ImageDownloader
                val error = argument as IOException

                // Kind 12 shows a short toast such as "Download failed: timeout" for an error
                // whose message is "timeout"; a null message becomes "Download failed: null".
                Toast.makeText(
                    downloader.applicationContext,
                    "Download failed: " + error.message, Toast.LENGTH_SHORT
                ).show()
            }
            13 -> {
                val downloader = target as ImageDownloader
                val filePath = argument as String?

                if (downloader.saveHidden) {
                    WallpaperDetails.applyWallpaper(downloader.wallpaperDetails, filePath)
                } else if (downloader.share) {
                    WallpaperDetails.shareWallpaper(downloader.wallpaperDetails, filePath)
                } else {
                    val context: Context = downloader.applicationContext
                    Toast.makeText(context, 2131820615, Toast.LENGTH_SHORT).show()
                    val paths = arrayOfNulls<String>(1)
                    // filePath is taken as a name under the gallery folder, so "a.jpg"
                    // scans "<external storage>/Pictures/<gallery folder>/a.jpg".
                    paths[0] = "${Environment.getExternalStorageDirectory()}/Pictures/${Constants.galleryFolder}/$filePath"
                    // Scanning the path gets the saved file indexed by the media store; both
                    // callback arguments are null, so nothing is told when the scan ends.
                    MediaScannerConnection.scanFile(context, paths, null, null)
                }
            }
            14 -> ComponentActivity.`_access$addObserverForBackInvoker`(
                target as ComponentActivity,
                argument as OnBackPressedDispatcher
            )
            // Kinds 15 to 28 and the else branch only cast target and argument to the parameter
            // types of one static method and call it; any kind outside 0 to 28 reaches the else
            // branch, where the argument may be null.
            15 -> af.b(target as af, argument as IronSourceError)
            16 -> bm.b(target as bm, argument as RewardedAd)
            17 -> bm.c(target as bm, argument as IronSourceError)
            18 -> cf.c(target as cf, argument as uf)
            19 -> cf.b(target as cf, argument as IronSourceError)
            20 -> e6_2.b(target as e6_2, argument as IronSourceError)
            21 -> ef.b(target as ef, argument as IronSourceError)
            22 -> ef.c(target as ef, argument as InterstitialAd)
            23 -> IronSourceThreadManager.b(target as Runnable, argument as CountDownLatch)
            24 -> fp.c(target as fp, argument as TestSuiteActivity)
            25 -> g6.b(target as g6, argument as BannerAdView)
            26 -> g6.c(target as g6, argument as IronSourceError)
            27 -> gh.n(target as gh, argument as LevelPlayAdError)
            28 -> gh.k(target as gh, argument as LevelPlayAdSize)
            else -> gh.m(target as gh, argument as LevelPlayBannerAdViewListener?)
        }
    }
}
