/*
 * Implements many unrelated callback interfaces in one class: the constructor's tag chooses a
 * branch inside each callback, and that branch casts target to the type it needs. The branches
 * cover several kinds of work. Some receive images from a reader. Some attach future completers
 * and return a label string. Message handlers unpack a List of arguments, register objects under
 * an identifier, and always reply with a one-element list or an error value. Others score
 * decoders, build per-track lists or commit input-method content to a View. The only state is the
 * immutable pair tag and target, so a target of the wrong type fails with ClassCastException at
 * the first cast of the branch.
 */
package camerax.bridge

import android.content.ClipData
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.util.Log
import android.util.Range
import android.util.Size
import android.view.ContentInfo
import android.view.Display
import android.view.View
import android.view.inputmethod.InputConnection
import java.util.Arrays

/**
 * Shared callback implementation; [tag] selects which behaviour each callback runs
 * and [target] is the object that behaviour acts on.
 */
class DispatchAdapter(
    val tag: Int,
    val target: Any,
) : v0.j_2,
    u.k2_2,
    q2.i_2,
    q2.c_2,
    d3.z_2,
    n3.l_2,
    z.a_2,
    w.n1_2,
    m7.b,
    q7.s_2 {
    /**
     * Tag 0 passes the newest image on to zsl.b_2.j. Every other tag counts the callback and then
     * delegates the whole reader to imageSource.d.
     */
    override fun a(imageReader: w.o1_2) {
        when (tag) {
            0 -> {
                val zsl = this.target as o.v3_2
                try {
                    // A null result means nothing is handed on. The catch below turns an
                    // IllegalStateException from this call into a log line instead of letting it
                    // propagate.
                    val acquireLatestImage = imageReader.acquireLatestImage()
                    if (acquireLatestImage != null) {
                        zsl.b_2.j(acquireLatestImage)
                    }
                } catch (e: IllegalStateException) {
                    u.d_2.p(
                        "ZslControlImpl",
                        "Failed to acquire latest image IllegalStateException = " + e.message,
                    )
                }
            }

            else -> {
                val imageSource = this.target as u.o1_2
                // The counter r is raised while holding the lock object p, and before d runs.
                // Other code that locks on p therefore sees the count already updated when d
                // starts.
                synchronized(imageSource.p) { imageSource.r++ }
                imageSource.d(imageReader)
            }
        }
    }

    /**
     * Casts obj to z2.o_2 and hands it the exception held in target. This adapter calls nothing
     * else.
     */
    override fun accept(obj: Any?) {
        // target must be an Exception, not just a Throwable, or the cast throws
        // ClassCastException.
        val error = this.target as Exception
        (obj as z2.o_2).e(error)
    }

    /**
     * Tag 0 builds a result only when obj is exactly true. Every other tag forwards obj to target,
     * treated as a function, and casts its return value.
     */
    override fun apply(obj: Any?): t6.c_2? {
        when (tag) {
            0 -> {
                val task = this.target as o.x0
                // Both null and false fail this test and fall through to the g7.d_2.b0(null)
                // return below.
                if (obj as Boolean? == true) {
                    return o.h1_2.h(
                        task.g,
                        task.c,
                        task.d,
                        o.v0_2(
                            0,
                        ),
                    )
                }
            }

            else -> {
                // The cast to a function type is unchecked, so a non-function target throws
                // ClassCastException when invoked here. A function returning something other than
                // t6.c_2 fails on the result cast.
                return (this.target as (Any?) -> Any?)(obj) as t6.c_2?
            }
        }
        // Only tag 0 with a non-true obj gets here.
        return g7.d_2.b0(
            null,
        )
    }

    /**
     * Every branch casts obj to n2.t0_2 and calls one of its methods with target. Tags outside 16
     * to 22, such as 0, fall into the else branch and call B.
     */
    override fun b(obj: Any?) {
        when (tag) {
            16 -> (obj as n2.t0_2).F(
                this.target as n2.g_2,
            )

            17 -> (obj as n2.t0_2).h(
                this.target as n2.k0_2,
            )

            18 -> (obj as n2.t0_2).t(
                this.target as List<*>,
            )

            // Unlike tag 17, which passes target itself to h, this branch passes the nested field
            // p.K of the target.
            19 -> (obj as n2.t0_2).h(
                (this.target as u2.e0_2).p.K,
            )

            20 -> (obj as n2.t0_2).e(
                this.target as n2.m0_2,
            )

            21 -> (obj as n2.t0_2).L(this.target as p2.c_2)

            22 -> (obj as n2.t0_2).n(
                this.target as n2.n_2,
            )

            else -> (obj as n2.t0_2).B(
                this.target as n2.j1_2,
            )
        }
    }

    /**
     * Stores state, which may be null, in field s of the target and returns nothing.
     */
    override fun c(state: u.l_2?) {
        (this.target as k0.k0_2).s = state
    }

    /**
     * Each branch arranges for completer to be completed, either right away or later, and returns
     * a fixed or computed description string. Tag 6 has no branch of its own and, like tags above
     * 10, runs the else branch.
     */
    override fun d(completer: v0.i_2): String {
        when (tag) {
            0 -> {
                val camera2CameraImpl = this.target as o.r_2
                // The completer goes into an o.f_2 built with selector 0 and runs on executor c.
                // Completion therefore happens on that executor, after this method has returned.
                camera2CameraImpl.c.execute(
                    o.f_2(
                        camera2CameraImpl,
                        completer,
                        0,
                    ),
                )
                return "updateSessionConfigAsync"
            }

            1 -> {
                val preCaptureTask = this.target as o.q0_2
                // The completer is handed to a.h.e before flag b_2 is set to true.
                preCaptureTask.a.h.e(completer)
                preCaptureTask.b.b_2 = true
                return "AePreCapture"
            }

            2 -> {
                (this.target as o.s0_2).b.i.c()
                completer.b(null)
                return "invokePostCaptureFuture"
            }

            3 -> {
                (this.target as o.a1_2).a = completer
                return "waitFor3AResult"
            }

            4 -> {
                val flashTask = this.target as o.e1_2
                // Both paths complete with null. Only when B() is true is the torch call t(true)
                // made, and logged, before that completion.
                if (!flashTask.e.B()) {
                    completer.b(null)
                } else {
                    u.d_2.n(
                        "Camera2CapturePipeline",
                        "ScreenFlashTask#preCapture: enable torch",
                    )
                    flashTask.a.t(true)
                    completer.b(null)
                }
                return "EnableTorchInternal"
            }

            5 -> {
                (this.target as o.g1_2).a.j.a(completer, true)
                return "TorchOn"
            }

            7 -> {
                val listener = this.target as p.f_2
                listener.c = completer
                // The label embeds the listener's toString() value.
                return "RequestCompleteListener[" + listener + "]"
            }

            8 -> {
                val source =
                    (this.target as i.y_2)
                // Work goes to the executor returned by x.r_2.L(), wrapped in o.f_2 with selector
                // 24.
                x.r_2.L().execute(
                    o.f_2(
                        source,
                        completer,
                        24,
                    ),
                )
                // The label carries the uptime at the moment of the call, for example "<source>
                // [fetch@12345]".
                return "" + source + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }

            9 -> {
                val future = this.target as e0.q_2
                // Stores the completer in field p. Nothing here completes it.
                future.p = completer
                return "SettableFuture hashCode: " + future.hashCode()
            }

            10 -> {
                (this.target as e0.t_2).z = completer
                return "SurfaceOutputImpl close future complete"
            }

            else -> {
                val source = this.target as n0.d_2
                // Runs on executor a of the source, wrapped in e0.s_2 with selector 10. Completion
                // happens there, not here.
                source.a.execute(
                    e0.s_2(
                        source,
                        completer,
                        10,
                    ),
                )
                return "AudioSource-release"
            }
        }
    }

    override fun e(obj: Any?): Int {
        val format = this.target as n2.s_2
        // Both casts run before the test, so an obj of the wrong type throws instead of scoring 0.
        val decoder = obj as d3.n_2
        // 1 means the decoder matches by format.n or by d3.a0_2.b(format) and also passes
        // c(format, false); every other case gives 0.
        if ((
                decoder.b == format.n ||
                    decoder.b == d3.a0_2.b(
                        format,
                    )
            ) &&
            decoder.c(
                format,
                false,
            )
        ) {
            return 1
        }
        return 0
    }

    /**
     * Each branch unpacks its arguments, runs its work inside try, and calls reply.q once. On
     * success it passes listOf(null) or listOf(result); on any Throwable it passes the value of
     * u.d_2.T(error). The argument casts sit outside the try, so a malformed argument list throws
     * before any reply is sent.
     */
    override fun f(
        obj: Any?,
        reply: b3.d_2,
    ) {
        when (tag) {
            0 -> {
                val api = this.target as q7.g1_2
                // Numeric arguments arrive as Long, and a missing element throws
                // IndexOutOfBoundsException outside the try.
                val identifier = (obj as List<*>)[0] as Long
                val list: List<*> = try {
                    (api as q7.d_2).a.c.a(
                        identifier,
                        q7.c_2(
                            api,
                        ),
                    )
                    listOf(null)
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }

            1 -> {
                // This line only checks the type of target. The result comes from the camera
                // argument alone.
                this.target as a2.a_2
                val camera = (obj as List<*>)[0] as u.m_2
                val list: List<*> = try {
                    listOf(camera.b())
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }

            2 -> {
                val api = this.target as q7.o_2
                val args = obj as List<*>
                val identifier = args[0] as Long
                val lower = args[1] as Long
                val upper = args[2] as Long
                val list: List<*> = try {
                    api.a.c.a(
                        identifier,
                        Range(
                            lower.toInt(),
                            upper.toInt(),
                        ),
                    )
                    listOf(null)
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }

            3 -> {
                val api = this.target as q7.o_2
                val args = obj as List<*>
                val identifier = args[0] as Long
                // Width and height are Long values narrowed with toInt in the same way as the
                // Range bounds above.
                val width = args[1] as Long
                val height = args[2] as Long
                val list: List<*> = try {
                    api.a.c.a(
                        identifier,
                        Size(
                            width.toInt(),
                            height.toInt(),
                        ),
                    )
                    listOf(null)
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }

            4 -> {
                val api = this.target as q7.k0_2
                val identifier = (obj as List<*>)[0] as Long
                val list: List<*> = try {
                    api.a.c.a(
                        identifier,
                        CaptureRequest.CONTROL_AE_LOCK,
                    )
                    listOf(null)
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }

            5 -> {
                val api = this.target as q7.o0_2
                val args = obj as List<*>
                val identifier = args[0] as Long
                val cameraInfo = args[1] as u.t_2
                // Width and height arrive as Double and are narrowed to Float, which can drop
                // precision.
                val width = args[2] as Double
                val height = args[3] as Double
                val list: List<*> = try {
                    val registrar = api.a
                    val instanceManager = registrar.c
                    // If no Display is available, the thrown exception is caught below and the
                    // caller receives an error reply.
                    val display: Display = registrar.l()
                        ?: throw IllegalStateException(
                            "A Display could not be retrieved.",
                        )
                    instanceManager.a(
                        identifier,
                        u.a0_2(
                            display,
                            cameraInfo,
                            width.toFloat(),
                            height.toFloat(),
                        ),
                    )
                    listOf(null)
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }

            6 -> {
                this.target as q7.c1_2
                val point = (obj as List<*>)[0] as u.p1_2
                val list: List<*> = try {
                    // The field c of the point is widened to Double for the reply.
                    listOf(point.c.toDouble())
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }

            7 -> {
                // Tag 7 and the else branch both cast target to q7.r1_2. They then narrow it
                // differently, to q7.d1_2 here and to q7.a3_2 there.
                val api = this.target as q7.r1_2
                val identifier = (obj as List<*>)[0] as Long
                val list: List<*> = try {
                    (api as q7.d1_2).a.c.a(
                        identifier,
                        j2.f_2(
                            1,
                            api,
                        ),
                    )
                    listOf(null)
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }

            8 -> {
                val api = this.target as q7.f1_2
                val args = obj as List<*>
                val pendingRecording = args[0] as k0.q_2
                val eventListener = args[1] as q7.z2_2
                val list: List<*> = try {
                    // The reply carries whatever api.b returns for the pending recording and
                    // listener.
                    listOf(api.b(pendingRecording, eventListener))
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }

            9 -> {
                val api = this.target as q7.r2_2
                val args = obj as List<*>
                val identifier = args[0] as Long
                // The size arrives as a Size object, so unlike tag 3 no conversion happens.
                val size = args[1] as Size
                val list: List<*> = try {
                    api.a.c.a(
                        identifier,
                        q7.q2_2(
                            size,
                        ),
                    )
                    listOf(null)
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }

            else -> {
                val api = this.target as q7.r1_2
                val identifier = (obj as List<*>)[0] as Long
                val list: List<*> = try {
                    (api as q7.a3_2).a.c.a(
                        identifier,
                        q7.z2_2(
                            api,
                        ),
                    )
                    listOf(null)
                } catch (error: Throwable) {
                    u.d_2.T(error)
                }
                reply.q(list)
            }
        }
    }

    override fun g(result: q7.p_2) {
        // target must itself be a DispatchAdapter whose own target is a one-argument function.
        q7.v2_2.c(result, (this.target as DispatchAdapter).target as (Any?) -> Any?)
    }

    /**
     * Builds one n3.f_2 for each track index from 0 up to group.a - 1, pairing each index with
     * flags[trackIndex]. flags must therefore have at least group.a entries. The backing array
     * starts with 4 slots.
     */
    override fun h(
        index: Int,
        group: n2.b1_2,
        flags: IntArray,
    ): p6.t1_2 {
        val parameters = this.target as n3.i_2
        x9.w_2.p(4, "initialCapacity")
        var elements = arrayOfNulls<Any>(4)
        var trackIndex = 0
        var size = 0
        while (trackIndex < group.a) {
            val info = n3.f_2(index, group, trackIndex, parameters, flags[trackIndex])
            val newSize = size + 1
            // Grow the backing array when the next element does not fit.
            val capacity = p6.k0_2.b(elements.size, newSize)
            if (capacity > elements.size) {
                elements = Arrays.copyOf(elements, capacity)
            }
            elements[size] = info
            trackIndex++
            size = newSize
        }
        // When group.a is 0 or negative the loop never runs, and size 0 is passed with the empty
        // array.
        return p6.q0_2.h(size, elements)
    }

    /**
     * Turns input-method content into a payload for the target View and returns true only when
     * p1.p0_2.f returns null.
     */
    fun commitContent(
        contentInfo: q1.l_2,
        flags: Int,
        opts: Bundle?,
    ): Boolean {
        val view: View =
            this.target as View
        // Permission is requested only on API 25 or later and only when the read-URI grant flag is
        // set. Otherwise opts passes through unchanged.
        val bundle: Bundle? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 &&
                (
                    flags and
                        InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
                ) != 0
            ) {
                try {
                    (contentInfo.p as u1.e_2).g()
                } catch (e: Exception) {
                    Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e,
                    )
                    // A failed permission request ends the call here, before anything reaches the
                    // View.
                    return false
                }
                val parcelable = contentInfo.p.c() as Parcelable?
                val extras: Bundle
                if (opts == null) {
                    extras = Bundle()
                } else {
                    // Copying opts into a new Bundle keeps the extra key added below out of the
                    // caller's bundle.
                    extras = Bundle(
                        opts,
                    )
                }
                extras.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    parcelable,
                )
                extras
            } else {
                opts
            }
        // The clip is built from the content's a() value and holds a single item made from its f()
        // value.
        val clipData: ClipData =
            ClipData(
                (contentInfo.p as u1.e_2).a(),
                ClipData.Item(
                    contentInfo.p.f(),
                ),
            )
        val builder: p1.d_2 =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                p1.c_2(
                    clipData,
                    ContentInfo.SOURCE_INPUT_METHOD,
                )
            } else {
                p1.e_2(
                    clipData,
                    ContentInfo.SOURCE_INPUT_METHOD,
                )
            }
        builder.d(
            contentInfo.p.h(),
        )
        // The bundle may be null, for example when no grant flag was set and opts was null.
        builder.c(
            bundle,
        )
        return p1.p0_2.f(
            view,
            builder.b(),
        ) == null
    }
}
