package com.cyveto.kotlin.samples

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.SystemClock
import android.view.MotionEvent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.AudioTimeSetDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.BlhCollectListEntity
import com.cyveto.kotlin.samples.entity.BlhCollectedEntity
import com.cyveto.kotlin.samples.entity.BlhHistoryEntity
import com.cyveto.kotlin.samples.entity.TksCateEntity
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Auvidcvd.AuvidKctvActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.AuvidcvdActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.AvdVideoActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.AvdWebActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhAudioActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhAudioCollectActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhAudioMoreActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhCollectActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhDownloadActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhDownloadPartActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhTaskAudioActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhTaskVideoActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhMoreActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhMorePartActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhVideoActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhVideoCollectActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.fragment.BlhCollectVideoFragment
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhVideoMoreActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Focusclass.FocusclassActivity
import com.cyveto.kotlin.samples.ui.Auvidcvd.Lanclass.LanclassActivity
import com.cyveto.kotlin.samples.ui.Hompage.HomeLoading.HomeLoadingActivity
import com.cyveto.kotlin.samples.ui.Hompage.HompageActivity
import com.cyveto.kotlin.samples.adapter.AudioHistoryAdapter
import com.cyveto.kotlin.samples.adapter.AuvidKctvAdapter
import com.cyveto.kotlin.samples.adapter.BlhCollectAdapter
import com.cyveto.kotlin.samples.adapter.BlhCollectAudioListAdapter
import com.cyveto.kotlin.samples.adapter.HomeHistoryTaskAdapter
import com.cyveto.kotlin.samples.adapter.LanclassListAdapter
import com.cyveto.kotlin.samples.bean.AvcClassVideoBean
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.BlhHistoryListBean
import com.cyveto.kotlin.samples.event.ImgUrlEvent
import com.cyveto.kotlin.samples.dialog.HomeClassHistoryTaskDialog
import com.cyveto.kotlin.samples.event.UpdateHomeLoadingIndexEvent
import org.greenrobot.eventbus.EventBus
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpWinSettleActivity
import com.cyveto.kotlin.samples.utils.NetUtils
import com.cyveto.kotlin.samples.service.ProtectEyesService
import com.cyveto.kotlin.samples.video.AudioSampleVideo
import com.cyveto.kotlin.samples.video.AudioTaskVideo
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay
import com.cyveto.kotlin.samples.widgets.BlhDlanRelativeLayout
import com.google.gson.Gson
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AudioVideoTest {

    /** Stores the session the way the account login and the home screen do (token, member, child, class, course_mold). */
    @Before
    fun logIn() = logIn("0912345678", "123456", "1001", "2001")

    private fun logIn(mobile: String, password: String, memberId: String, childId: String) {
        TestSupport.server
        AppConstant.SP.clear()
        AppConstant.SP.put("language", "zh-rTW")
        MainRetrofit.upDateUrl()
        AppConstant.SP.put("token", TestSupport.server.login(mobile, password))
        AppConstant.SP.put("member_id", memberId)
        val child = MainRetrofit.service.getMemberStuList(BaseEntity().param).blockingFirst().result.list!!.first { it.student_id == childId }
        AppConstant.SP.put("student", Gson().toJson(child))
        val cls = MainRetrofit.service.getStudentClassList(BaseEntity().param).blockingFirst().result.list!!.first()
        AppConstant.SP.put("class", Gson().toJson(cls))
        AppConstant.SP.put("course_mold", cls.course_mold ?: "0")
        AppConstant.SP.put("is_login", true)
        // every track and video of the stand-in player lasts an hour
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3_600_000, 0) }
    }

    /** The player of the whole app lives on between tests: let it go. */
    @After
    fun releasePlayer() {
        GSYVideoManager.releaseAllVideos()
        NetUtils().removeView()
    }

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_toast)?.text?.toString()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets one frame pass (layouts, pagers). */
    private fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))

    /** Taps a view a little over a second after the last start (BaseActivity drops quicker starts) and returns what it started. */
    private fun clickOpens(from: Activity, id: Int): Intent = clickOpens(from, from.findViewById<View>(id))

    private fun clickOpens(from: Activity, view: View): Intent {
        Thread.sleep(1010)
        view.performClick()
        var next: Intent? = null
        TestSupport.idleUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }

    private fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1280, measuredHeight)
        idle()
        return this
    }

    private fun RecyclerView.row(position: Int): View {
        var holder: RecyclerView.ViewHolder? = null
        TestSupport.idleUntil { frame(); holder = laidOut().findViewHolderForAdapterPosition(position); holder != null }
        return holder!!.itemView
    }

    /** Lets the stand-in player run for the given time (one track is one second). */
    private fun play(ms: Long) {
        repeat((ms / 100).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5) }
    }

    /** The audio-video home opens its four areas; the class library asks the server whether this week is open. */
    @Test
    fun audioVideoHomeOpensItsAreas() {
        val home = Robolectric.buildActivity(AuvidcvdActivity::class.java).setup().get()
        assertEquals(FocusclassActivity::class.java.name, clickOpens(home, R.id.ll_focus_class).component!!.className)
        val lan = clickOpens(home, R.id.ll_lan_class)
        assertEquals(LanclassActivity::class.java.name, lan.component!!.className)
        assertEquals("0", lan.getStringExtra("media_type"))
        assertEquals(AuvidKctvActivity::class.java.name, clickOpens(home, R.id.lottie_yuxi).component!!.className)
        assertEquals(BlhAudioActivity::class.java.name, clickOpens(home, R.id.ll_blh).component!!.className)
    }

    /** Focus and language classes and the preview clips list the class's videos of their media type; a tap opens the player with the url. */
    @Test
    fun focusAndLanguageClassesListTheirVideos() {
        val focus = Robolectric.buildActivity(FocusclassActivity::class.java).setup().get()
        val rv = focus.findViewById<RecyclerView>(R.id.rv_data)
        TestSupport.idleUntil { rv.adapter!!.getItemViewType(0) != focus.adapter!!.TYPE_EMPTY }
        assertEquals(2, rv.adapter!!.itemCount)
        assertEquals("Hello Song", rv.row(0).findViewById<TextView>(R.id.tv_content).text.toString())

        val lan = Robolectric.buildActivity(LanclassActivity::class.java,
            Intent().putExtra("media_type", "0")).setup().get()
        val list = lan.findViewById<RecyclerView>(R.id.rv_data)
        TestSupport.idleUntil { list.adapter!!.getItemViewType(0) != lan.adapter!!.TYPE_EMPTY }
        assertEquals(2, list.adapter!!.itemCount)
        val play = clickOpens(lan, list.row(0))
        assertEquals(AvdVideoActivity::class.java.name, play.component!!.className)
        assertEquals("8103", play.getStringExtra("media_id"))
        assertTrue(play.getStringExtra("url")!!.endsWith("/media/video_numbers.mp4"))

        // the preview clips (media type "2")
        val preview = Robolectric.buildActivity(AuvidKctvActivity::class.java).setup().get()
        val clips = preview.findViewById<RecyclerView>(R.id.rv_data)
        TestSupport.idleUntil { clips.adapter!!.getItemViewType(0) != preview.adapter!!.TYPE_EMPTY }
        assertEquals(2, clips.adapter!!.itemCount)
        assertEquals("Preview: Hello", clips.row(0).findViewById<TextView>(R.id.tv_content).text.toString())
    }

    /** A class video watched to the end pays its gold once and opens the settle screen; the second time pays nothing. */
    @Test
    fun classVideoWatchedToTheEndPaysGoldOnce() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        for (expected in listOf("5", "0")) {
            val intent = Intent(RuntimeEnvironment.getApplication(), AvdVideoActivity::class.java)
                .putExtra("url", TestSupport.server.baseUrl() + "media/video_hello.mp4").putExtra("media_id", "8101")
            val video = Robolectric.buildActivity(AvdVideoActivity::class.java, intent).setup().get()
            var settle: Intent? = null
            TestSupport.idleUntil { play(100); settle = shadowOf(video).nextStartedActivity; settle != null }
            assertEquals(AmpWinSettleActivity::class.java.name, settle!!.component!!.className)
            assertEquals(expected, settle!!.getStringExtra("goldPrice"))
        }

        // the web form of a class video: the page's "video finished" link pays the same way
        val intent = Intent(RuntimeEnvironment.getApplication(), AvdWebActivity::class.java)
            .putExtra("url", TestSupport.server.baseUrl() + "media/video_colors.html").putExtra("media_id", "8102")
        val web = Robolectric.buildActivity(AvdWebActivity::class.java, intent).setup().get()
        val view = web.findViewById<WebView>(R.id.web_view)
        assertEquals(TestSupport.server.baseUrl() + "media/video_colors.html?clientType=app", shadowOf(view).lastLoadedUrl)
        @Suppress("DEPRECATION")
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "uniwebview://videoFinish")
        var settle: Intent? = null
        TestSupport.idleUntil { settle = shadowOf(web).nextStartedActivity; settle != null }
        assertEquals("5", settle!!.getStringExtra("goldPrice"))
    }

    private fun audio(): BlhAudioActivity {
        val audio = Robolectric.buildActivity(BlhAudioActivity::class.java).setup().get()
        TestSupport.idleUntil { audio.list.isNotEmpty() }
        return audio
    }

    /**
     * Audio lessons open on the newest week and step back a week (not past the first); the order
     * button changes the play order.
     */
    @Test
    fun audioLessonStepsWeeksAndChangesPlayOrder() {
        val audio = audio()
        val week = audio.findViewById<TextView>(R.id.tv_week1)
        assertEquals("Week 2", week.text.toString())
        assertEquals(listOf("Old MacDonald"), audio.list.map { it.item_title })
        audio.findViewById<View>(R.id.imv_week_left1).performClick()
        TestSupport.idleUntil { audio.list.size == 2 }
        assertEquals("Week 1", week.text.toString())
        assertEquals(listOf("Twinkle Twinkle", "Row Your Boat"), audio.list.map { it.item_title })
        // there is no week before the first: the arrow leaves the week and its list as they are
        Thread.sleep(1010)
        audio.findViewById<View>(R.id.imv_week_left1).performClick()
        idle()
        assertEquals("Week 1", week.text.toString())
        assertEquals(2, audio.list.size)

        audio.findViewById<AudioSampleVideo>(R.id.audioVideo).findViewById<View>(R.id.imv_order).performClick()
        assertEquals(1, AppConstant.SP.getInt("audio_play_sequence", 0))
        assertEquals(audio.getString(R.string.play_type_random), toast())
    }

    /** Pad form: the sleep timer set to 20 minutes starts the stop-audio service; "after this track" counts one track instead. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun audioSleepTimerStopsPlaying() {
        assertTrue(App.isPad())
        val audio = audio()
        TestSupport.idleUntil { play(100); audio.findViewById<AudioSampleVideo>(R.id.audioVideo).isInPlayingState }
        audio.findViewById<AudioSampleVideo>(R.id.audioVideo).findViewById<View>(R.id.imv_time).performClick()
        idle()
        val dialog = audio.supportFragmentManager.fragments.filterIsInstance<AudioTimeSetDialog>().single()
        val root = dialog.requireView()
        root.findViewById<View>(R.id.imv_add).performClick()
        root.findViewById<View>(R.id.rl_confirm).performClick()
        idle()
        assertEquals(1200, AppConstant.SP.getInt("audio_time", 0))
        val service = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(1200, service.getIntExtra("time", 0))

        // the "finish this track" choice counts tracks instead of minutes
        Thread.sleep(1010)
        audio.findViewById<AudioSampleVideo>(R.id.audioVideo).findViewById<View>(R.id.imv_time).performClick()
        idle()
        val again = dialog.requireView()
        again.findViewById<View>(R.id.rl_time_2).performClick()
        again.findViewById<View>(R.id.rl_confirm).performClick()
        idle()
        assertEquals(1, audio.stopAudioNum)
        assertEquals(0, AppConstant.SP.getInt("audio_time", -1))
    }

    /** Kid course: the class library opens on the textbooks, then the textbook's classes, then an audio class's tracks and a video class. */
    @Test
    fun classLibraryListsTextbooksClassesAndTracks() {
        logIn("13800138000", "abc123", "1002", "2003")
        assertEquals("1", AppConstant.SP.getString("course_mold"))
        val home = Robolectric.buildActivity(AuvidcvdActivity::class.java).setup().get()
        val more = open<BlhMoreActivity>(clickOpens(home, R.id.ll_blh))
        val books = more.findViewById<RecyclerView>(R.id.rv_more)
        TestSupport.idleUntil { books.adapter!!.itemCount == 1 && books.adapter!!.getItemViewType(0) != 0 }
        val part = open<BlhMorePartActivity>(clickOpens(more, books.row(0)).also { assertEquals("13501", it.getStringExtra("textbook_id")) })
        val classes = part.findViewById<RecyclerView>(R.id.rv_more)
        TestSupport.idleUntil { classes.adapter!!.itemCount == 2 }
        // a class row shows its titles, both within the row's list; short ones fit without "more"
        val row = classes.row(0)
        val titles = row.findViewById<RecyclerView>(R.id.rv_blh_more_part_type)
        TestSupport.idleUntil { frame(); titles.visibility == View.VISIBLE }
        assertEquals(listOf("Sing", "Listen"), (0 until titles.childCount).map { titles.getChildAt(it).findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_title).text.toString() })
        assertTrue(titles.getChildAt(1).right <= titles.width)
        assertEquals(View.GONE, row.findViewById<View>(R.id.ll_more).visibility)
        val audioMore = clickOpens(part, classes.row(0))
        assertEquals(BlhAudioMoreActivity::class.java.name, audioMore.component!!.className)
        assertEquals("13601", audioMore.getStringExtra("r_class_id"))
        val tracks = open<BlhAudioMoreActivity>(audioMore)
        TestSupport.idleUntil { tracks.list.size == 4 }
        assertEquals("Twinkle Twinkle", tracks.list[0].item_title)

        val videoMore = clickOpens(part, classes.row(1))
        assertEquals(BlhVideoMoreActivity::class.java.name, videoMore.component!!.className)
        assertEquals("13602", videoMore.getStringExtra("r_class_id"))
        val videos = open<Activity>(videoMore)
        val title = videos.findViewById<View>(R.id.title_bar).findViewById<TextView>(R.id.tv_start_title)
        TestSupport.idleUntil { title.text.toString() == "Story Time" }
    }

    /** Video lessons open on the newest week, step back a week, and upload the play to the history. */
    @Test
    fun videoLessonStepsWeeksAndUploadsHistory() {
        val audio = audio()
        TestSupport.idleUntil { audio.findViewById<View>(R.id.ll_switch).visibility == View.VISIBLE }
        val screen = Robolectric.buildActivity(BlhVideoActivity::class.java, clickOpens(audio, R.id.btn_video)).setup()
        val video = screen.get()
        val list = video.findViewById<RecyclerView>(R.id.rv_list)
        TestSupport.idleUntil { list.adapter!!.itemCount == 1 && video.currBean != null }
        assertEquals("Week 2", video.findViewById<TextView>(R.id.tv_week).text.toString())
        assertEquals("The Ugly Duckling", video.currBean!!.item_title)
        video.findViewById<View>(R.id.imv_week_left).performClick()
        TestSupport.idleUntil { video.currBean?.item_title == "The Lion and the Mouse" }
        assertEquals("Week 1", video.findViewById<TextView>(R.id.tv_week).text.toString())

        // leaving the screen after a second of playing uploads the play to the history
        play(1500)
        screen.pause()
        TestSupport.idleUntil {
            MainRetrofit.service.getBlhHistory(BlhHistoryEntity().apply { class_mode = "1"; p = "1"; num = "10" }.param)
                .blockingFirst().result.any { it.item_title == "The Lion and the Mouse" }
        }
        screen.resume()
    }

    /**
     * Collecting a track from the audio screen stores it on the server; the collection list shows it
     * and opens it in the collected-audio player; collecting again takes it off.
     */
    @Test
    fun collectingAddsToTheCollectionListAndTakesOff() {
        val audio = audio()
        audio.findViewById<View>(R.id.ll_collect).performClick()
        TestSupport.idleUntil { audio.list[0].is_collection == "1" }

        val collect = Robolectric.buildActivity(BlhCollectActivity::class.java,
            Intent().putExtra("is_pre_school", false)).setup().get()
        val rv = TestSupport.run {
            var found: RecyclerView? = null
            idleUntil { frame(); found = collect.findViewById(R.id.rv_blh_collect); found?.adapter?.itemCount == 1 && found!!.adapter!!.getItemViewType(0) != 0 }
            found!!
        }
        val row = rv.row(0)
        assertEquals("Old MacDonald", row.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(BlhAudioCollectActivity::class.java.name, clickOpens(collect, row).component!!.className)

        Thread.sleep(1010)
        audio.findViewById<View>(R.id.ll_collect).performClick()
        TestSupport.idleUntil { audio.list[0].is_collection == "0" }
        assertTrue(MainRetrofit.service.getBlhCollection(BlhCollectListEntity().apply { class_mode = "0"; p = "1"; num = "10" }.param)
            .blockingFirst().result.list.isNullOrEmpty())
    }

    /** The offline cache opens from the video screen; edit mode selects all and deletes. */
    @Test
    fun offlineCacheSelectsAndDeletes() {
        val audio = audio()
        TestSupport.idleUntil { audio.findViewById<View>(R.id.ll_switch).visibility == View.VISIBLE }
        val video = open<BlhVideoActivity>(clickOpens(audio, R.id.btn_video))
        val cache = open<FragmentActivity>(clickOpens(video, R.id.imv_download))
        assertTrue(cache is BlhDownloadActivity)
        TestSupport.idleUntil { frame(); cache.supportFragmentManager.fragments.firstOrNull()?.view != null }
        val page = cache.supportFragmentManager.fragments.first().requireView()
        page.findViewById<View>(R.id.tv_edit).performClick()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_edit).visibility)
        page.findViewById<View>(R.id.tv_selected_all).performClick()
        page.findViewById<View>(R.id.tv_delete).performClick()
        assertEquals("删除[0, 1, 2, 3, 4, 5, 6, 7, 8, 9]", toast())
    }

    /**
     * Casting: a collected video opens in the collection's player; its cast button searches, the
     * stand-in TV is listed, a tap connects and sends the video there, and disconnecting brings it
     * back to the phone.
     */
    @Test
    fun collectedVideoCastsToTheStandInTv() {
        MainRetrofit.service.blhCollection(BlhCollectedEntity().apply { item_id = "13011" }.param).blockingFirst()
        val collect = Robolectric.buildActivity(BlhCollectActivity::class.java).setup().get()
        collect.findViewById<ViewPager2>(R.id.vp_download).currentItem = 1
        var rv: RecyclerView? = null
        TestSupport.idleUntil {
            frame()
            rv = collect.supportFragmentManager.fragments.filterIsInstance<BlhCollectVideoFragment>().firstOrNull()
                ?.view?.findViewById(R.id.rv_blh_collect)
            rv?.adapter?.itemCount == 1 && rv!!.adapter!!.getItemViewType(0) != 0
        }
        val video = open<BlhVideoCollectActivity>(clickOpens(collect, rv!!.row(0)))
        // the page has read the collection and set up its video, which the cast sends
        TestSupport.idleUntil { frame(); video.findViewById<TextView>(R.id.tv_start_title).text.isNotEmpty() }
        video.findViewById<View>(R.id.imv_cast).performClick()
        val dlan = video.findViewById<BlhDlanRelativeLayout>(R.id.rl_dlan2)
        val devices = dlan.findViewById<RecyclerView>(R.id.rv_device)
        TestSupport.idleUntil { frame(); devices.adapter!!.itemCount == 1 }
        val tv = devices.row(0)
        assertEquals("Stand-in TV", tv.findViewById<TextView>(R.id.tv_name_item).text.toString())
        tv.performClick()
        val control = video.findViewById<View>(R.id.rl_dlan_control)
        TestSupport.idleUntil { frame(); control.visibility == View.VISIBLE }
        assertEquals(View.GONE, dlan.visibility)
        assertNotNull(dlan.curTPDevice)
        video.findViewById<View>(R.id.cast_btn_disconnect).performClick()
        TestSupport.idleUntil { control.visibility == View.GONE }
    }

    /** A cast that the TV cannot play says so and brings the video back to the phone. */
    @Test
    fun castThatTheTvCannotPlaySaysSoAndComesBack() {
        // the server lives on between the cases: collect the video unless it is collected already
        if (MainRetrofit.service.getBlhCollection(BlhCollectListEntity().apply { class_mode = "1"; p = "1"; num = "10" }.param)
                .blockingFirst().result.list.isNullOrEmpty()) {
            MainRetrofit.service.blhCollection(BlhCollectedEntity().apply { item_id = "13011" }.param).blockingFirst()
        }
        val collect = Robolectric.buildActivity(BlhCollectActivity::class.java).setup().get()
        collect.findViewById<ViewPager2>(R.id.vp_download).currentItem = 1
        var rv: RecyclerView? = null
        TestSupport.idleUntil {
            frame()
            rv = collect.supportFragmentManager.fragments.filterIsInstance<BlhCollectVideoFragment>().firstOrNull()
                ?.view?.findViewById(R.id.rv_blh_collect)
            rv?.adapter?.itemCount == 1 && rv!!.adapter!!.getItemViewType(0) != 0
        }
        val video = open<BlhVideoCollectActivity>(clickOpens(collect, rv!!.row(0)))
        // the page has read the collection and set up its video, which the cast sends
        TestSupport.idleUntil { frame(); video.findViewById<TextView>(R.id.tv_start_title).text.isNotEmpty() }
        // the phone plays on; the TV cannot load the video
        ShadowMediaPlayer.setMediaInfoProvider { null }
        video.findViewById<View>(R.id.imv_cast).performClick()
        val devices = video.findViewById<BlhDlanRelativeLayout>(R.id.rl_dlan2).findViewById<RecyclerView>(R.id.rv_device)
        TestSupport.idleUntil { frame(); devices.adapter!!.itemCount == 1 }
        val shown = ShadowToast.shownToastCount()
        devices.row(0).performClick()
        val control = video.findViewById<View>(R.id.rl_dlan_control)
        TestSupport.idleUntil { frame(); ShadowToast.shownToastCount() > shown && control.visibility == View.GONE }
    }

    /**
     * Waits as TestSupport.idleUntil does, but lets the clock run in steps: the task screens spin
     * endless animations (cover, loading, star), under which the looper is never idle unless the
     * frames wait for the clock (ShadowChoreographer paused).
     */
    private fun await(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.rowNow(position: Int): View {
        var holder: RecyclerView.ViewHolder? = null
        await {
            frame()
            // rows may be as high as the list: bring the wanted one into view
            scrollToPosition(position)
            measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1280, measuredHeight)
            holder = findViewHolderForAdapterPosition(position)
            holder != null
        }
        return holder!!.itemView
    }

    /** A row as the list's own adapter makes and binds it (these rows are as high as their list). */
    private fun bound(rv: RecyclerView, position: Int): View {
        val adapter = rv.adapter!!
        return adapter.createViewHolder(rv, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    /** The week's task as the home screen hands it to the task map, which opens it; returns the intent it opens. */
    private fun taskFromMap(timesId: String, learnitemsId: String): Intent {
        val tasks = taskList(timesId).filter { it.learnitems_id == learnitemsId }
        val intent = Intent(RuntimeEnvironment.getApplication(), HomeLoadingActivity::class.java)
            .putExtra("times_id", timesId).putExtra("list", ArrayList(tasks))
        val map = Robolectric.buildActivity(HomeLoadingActivity::class.java, intent).setup().get()
        var next: Intent? = null
        await { next = shadowOf(map).nextStartedActivity; next != null }
        return next!!
    }

    /**
     * The home screen's class dialog: a tap on an earlier week with open tasks opens its task map,
     * which opens them in turn (each told done) until the wanted one.
     */
    private fun taskFromHome(timesId: String, learnitemsId: String): Intent {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
            android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = Robolectric.buildActivity(HompageActivity::class.java).setup().get()
        await { home.findViewById<TextView>(R.id.tv_coin).text.isNotEmpty() }
        home.findViewById<View>(R.id.cl_class).performClick()
        var weeks: RecyclerView? = null
        await { weeks = home.supportFragmentManager.fragments.filterIsInstance<HomeClassHistoryTaskDialog>().firstOrNull()?.view?.findViewById(R.id.rv_task_data); weeks?.adapter != null }
        while (shadowOf(home).nextStartedActivity != null) Unit
        weeks!!.rowNow((weeks!!.adapter as HomeHistoryTaskAdapter).list.indexOfFirst { it.times_id == timesId }).performClick()
        var next: Intent? = null
        await { next = shadowOf(home).nextStartedActivity; next != null }
        val map = open<HomeLoadingActivity>(next!!)
        while (true) {
            next = null
            await { next = shadowOf(map).nextStartedActivity; next != null }
            if (next!!.getStringExtra("learnitems_id") == learnitemsId) return next!!
            Thread.sleep(1010)
            EventBus.getDefault().post(UpdateHomeLoadingIndexEvent(true))
        }
    }

    private fun taskList(timesId: String) = MainRetrofit.service.getStuTaskCate(TksCateEntity().apply { times_id = timesId }.param)
        .blockingFirst().result.list!!.flatMap { it.taskList }

    /** A tap on the picture of a player (not on its buttons). */
    private fun tapPicture(player: View) {
        val t = SystemClock.uptimeMillis()
        player.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        player.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    /**
     * A listening task (type 10, audio class) opened from the task map: its tracks and covers are
     * downloaded first, then the list shows and the first track plays from the downloaded file.
     * Tapping the track that plays does not restart it.
     */
    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
    fun taskAudioDownloadsAndPlaysItsTracks() {
        ShadowChoreographer.setPaused(true)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val intent = taskFromMap("4101", "7007")
        assertEquals(BlhTaskAudioActivity::class.java.name, intent.component!!.className)
        val task = Robolectric.buildActivity(BlhTaskAudioActivity::class.java, intent).setup().get()
        val rv = task.findViewById<RecyclerView>(R.id.rv_data_list)
        await(30_000) { rv.adapter?.itemCount == 2 }
        assertTrue(File(task.filesDir, "qiqu").list()!!.toList().toString(), File(task.filesDir, "qiqu/blh_13001.mp3").exists())
        assertEquals("Row Your Boat", rv.rowNow(1).findViewById<TextView>(R.id.tv_text).text.toString())
        val player = task.findViewById<AudioTaskVideo>(R.id.audioVideo)
        await { play(100); player.currentPositionWhenPlaying > 300 }
        rv.rowNow(0).performClick()
        frame()
        assertTrue(player.currentPositionWhenPlaying > 300)
    }

    /**
     * The listening task, reached from the home screen's class dialog (its week is an earlier one),
     * counts each track heard to its end once; when both are done the star comes in and a tap on it
     * submits the task (for another child of the class: the server keeps it).
     */
    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
    fun taskAudioCountsBothTracksAndSubmits() {
        ShadowChoreographer.setPaused(true)
        // another child of the same class, so that the task stays open for the other tests
        logIn("0912345678", "123456", "1001", "2002")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val task = Robolectric.buildActivity(BlhTaskAudioActivity::class.java, taskFromHome("4101", "7007")).setup().get()
        val num = task.findViewById<TextView>(R.id.tv_num)
        await(30_000) { task.findViewById<RecyclerView>(R.id.rv_data_list).adapter?.itemCount == 2 }
        assertEquals("0/2", num.text.toString())
        await(20_000) { play(100); num.text.toString() == "1/2" }
        await(20_000) { play(100); num.text.toString() == "2/2" }
        val star = task.findViewById<View>(R.id.lottie_star)
        await { play(100); star.visibility == View.VISIBLE }
        star.performClick()
        await { play(100); taskList("4101").first { it.learnitems_id == "7007" }.isComplete == "1" }
    }

    /** The network lost while a track plays: the notice shows and the track pauses; back again, it plays on. */
    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
    fun taskAudioPausesWhileTheNetworkIsLost() {
        ShadowChoreographer.setPaused(true)
        val task = Robolectric.buildActivity(BlhTaskAudioActivity::class.java, taskFromMap("4101", "7007")).setup().get()
        val player = task.findViewById<AudioTaskVideo>(R.id.audioVideo)
        await(30_000) { play(100); player.currentPositionWhenPlaying > 300 }
        task.showError(NetUtils.NET_LOST)
        assertEquals(View.VISIBLE, task.findViewById<View>(R.id.blh_audio_disconnect).visibility)
        play(500)
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.currentState)
        task.showError(NetUtils.NET_BACK)
        await { play(100); player.currentState == GSYVideoView.CURRENT_STATE_PLAYING }
        assertEquals(View.GONE, task.findViewById<View>(R.id.blh_audio_disconnect).visibility)
    }

    /**
     * A video task of the kid course opened from the task map: the covers are downloaded, each
     * video watched to its end counts once, and when both are done the star submits the task.
     */
    @Test
    @Config(instrumentedPackages = ["pl.droidsonroids.gif"], shadows = [ShadowGifInfoHandle::class])
    fun taskVideoPlaysEachVideoAndSubmits() {
        ShadowChoreographer.setPaused(true)
        logIn("13800138000", "abc123", "1002", "2003")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val intent = taskFromMap("4202", "7113")
        assertEquals(BlhTaskVideoActivity::class.java.name, intent.component!!.className)
        val task = Robolectric.buildActivity(BlhTaskVideoActivity::class.java, intent).setup().get()
        val rv = task.findViewById<RecyclerView>(R.id.rv_list)
        await(30_000) { rv.adapter?.itemCount == 2 }
        val num = task.findViewById<TextView>(R.id.tv_num)
        assertEquals("0/2", num.text.toString())
        val submit = task.findViewById<View>(R.id.view_click)
        // no hand-in before the videos are watched
        assertEquals(View.GONE, submit.visibility)
        await(20_000) { play(100); num.text.toString() == "2/2" }
        await { play(100); submit.visibility == View.VISIBLE }
        // the list, the count and the hand-in are drawn inside the window, below a title bar of its content's height
        frame()
        for (shown in listOf(rv, num, submit)) {
            val at = IntArray(2).also { shown.getLocationInWindow(it) }
            assertTrue(shown.height > 0 && at[1] + shown.height <= task.window.decorView.height)
        }
        submit.performClick()
        await { play(100); taskList("4202").first { it.learnitems_id == "7113" }.isComplete == "1" }
    }

    /**
     * Pad form: a tap on the playing video turns it to landscape full screen; a second tap within
     * half a second is dropped, a later one brings it back.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun videoLessonGoesFullScreenAndBack() {
        val audio = audio()
        await { audio.findViewById<View>(R.id.ll_switch).visibility == View.VISIBLE }
        val video = open<BlhVideoActivity>(clickOpens(audio, R.id.btn_video))
        val player = video.findViewById<BailehuiVideoPlay>(R.id.video_play)
        await { play(100); player.isInPlayingState }
        tapPicture(player)
        assertTrue(player.isIfCurrentIsFullscreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.requestedOrientation)
        val full = player.fullWindowPlayer
        tapPicture(full)
        assertTrue(player.isIfCurrentIsFullscreen)
        Thread.sleep(600)
        tapPicture(full)
        await { frame(); !player.isIfCurrentIsFullscreen }
    }

    /** In full screen the video lesson shows the eye-time countdown of the timing service and counts it down. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    fun videoLessonCountsTheEyeTimeDownInFullScreen() {
        AppConstant.SP.put("open_protect_eyes", true)
        AppConstant.SP.put("is_background", false)
        AppConstant.SP.put("protect_eyes_time", 300)
        AppConstant.SP.put("protect_eyes_remain_time", 120)
        val audio = audio()
        await { audio.findViewById<View>(R.id.ll_switch).visibility == View.VISIBLE }
        val video = open<BlhVideoActivity>(clickOpens(audio, R.id.btn_video))
        val player = video.findViewById<BailehuiVideoPlay>(R.id.video_play)
        await { play(100); player.isInPlayingState }
        tapPicture(player)
        val count = player.fullWindowPlayer.findViewById<TextView>(R.id.tv_count)
        Robolectric.buildService(ProtectEyesService::class.java, Intent(ProtectEyesService.ACTION_TIME_START)).create().startCommand(0, 1)
        await { frame(); count.text.toString() == "01:59" }
        await { frame(); count.text.toString() == "01:58" }
    }

    /**
     * Next week: on the newest week the arrow leaves the week as it is, and the previous week
     * still opens after it; from there the arrow comes back to the newest. The audio screen keeps
     * the same rule.
     */
    @Test
    fun nextWeekStopsAtTheNewestWeek() {
        val audio = audio()
        await { audio.findViewById<View>(R.id.ll_switch).visibility == View.VISIBLE }
        val video = open<BlhVideoActivity>(clickOpens(audio, R.id.btn_video))
        val week = video.findViewById<TextView>(R.id.tv_week)
        await { video.currBean?.item_title == "The Ugly Duckling" }
        video.findViewById<View>(R.id.imv_week_right).performClick()
        frame()
        assertEquals("Week 2", week.text.toString())
        Thread.sleep(1010)
        video.findViewById<View>(R.id.imv_week_left).performClick()
        await { video.currBean?.item_title == "The Lion and the Mouse" }
        assertEquals("Week 1", week.text.toString())
        Thread.sleep(1010)
        video.findViewById<View>(R.id.imv_week_right).performClick()
        await { video.currBean?.item_title == "The Ugly Duckling" }
        assertEquals("Week 2", week.text.toString())

        audio.findViewById<View>(R.id.imv_week_right1).performClick()
        frame()
        Thread.sleep(1010)
        audio.findViewById<View>(R.id.imv_week_left1).performClick()
        await { audio.list.size == 2 }
        assertEquals("Week 1", audio.findViewById<TextView>(R.id.tv_week1).text.toString())
    }

    /**
     * More (a video class of the class library): its videos play in order, the second after the
     * first, and playing stops after the last; tapping the playing video does not start it again.
     * The class picked again from the class menu loads anew, and plays through once more to stop
     * after its last video again.
     */
    @Test
    fun videoClassPlaysItsVideosInOrder() {
        logIn("13800138000", "abc123", "1002", "2003")
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val intent = Intent(RuntimeEnvironment.getApplication(), BlhVideoMoreActivity::class.java)
            .putExtra("textbook_id", "13501").putExtra("r_class_id", "13602").putExtra("is_pre_school", false)
        val more = Robolectric.buildActivity(BlhVideoMoreActivity::class.java, intent).setup().get()
        val player = more.findViewById<BailehuiVideoPlay>(R.id.video_play)
        val name = player.findViewById<TextView>(R.id.tv_audio_name)
        val rv = more.findViewById<RecyclerView>(R.id.rv_list)
        await { rv.adapter?.itemCount == 2 && name.text.toString() == "The Lion and the Mouse" }
        await { play(100); player.currentPositionWhenPlaying > 500 }
        rv.rowNow(0).performClick()
        frame()
        assertTrue(player.currentPositionWhenPlaying > 500)
        await { play(100); name.text.toString() == "The Ugly Duckling" }
        await { play(100); player.currentState == GSYVideoView.CURRENT_STATE_PLAYING }
        await { play(100); player.currentState != GSYVideoView.CURRENT_STATE_PLAYING }
        play(1000)
        assertEquals("The Ugly Duckling", name.text.toString())
        assertTrue(player.currentState != GSYVideoView.CURRENT_STATE_PLAYING)

        // the class menu: the same class picked again
        more.findViewById<View>(R.id.imv_yinpin).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv_dropdown)
        menu.rowNow(0).findViewById<View>(com.kidcastle.kidapp.plus.R.id.tv_title).performClick()
        await { play(100); name.text.toString() == "The Lion and the Mouse" }
        await { play(100); name.text.toString() == "The Ugly Duckling" }
        await { play(100); player.currentState == GSYVideoView.CURRENT_STATE_PLAYING }
        // longer than a video: the last one has ended, and nothing follows it
        play(3000)
        assertEquals("The Ugly Duckling", name.text.toString())
        assertTrue(player.currentState != GSYVideoView.CURRENT_STATE_PLAYING)
    }

    /**
     * Downloads: a row of the offline cache opens its parts; in edit mode two parts are chosen and
     * deleted, a part tapped twice is taken off the choice, and outside edit mode a tap plays.
     */
    @Test
    fun downloadedRowOpensItsPartsToChooseAndDelete() {
        val cache = Robolectric.buildActivity(BlhDownloadActivity::class.java).setup().get()
        TestSupport.idleUntil { frame(); cache.supportFragmentManager.fragments.firstOrNull()?.view != null }
        val rows = cache.supportFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.rv_download_video)
        bound(rows, 0).performClick()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BlhDownloadPartActivity::class.java.name, opened.component!!.className)
        val part = open<BlhDownloadPartActivity>(opened)
        val list = part.findViewById<RecyclerView>(R.id.rv_download_part)
        bound(list, 2).performClick()
        assertEquals("点击播放", toast())
        part.findViewById<View>(R.id.tv_edit_part).performClick()
        assertEquals(View.VISIBLE, part.findViewById<View>(R.id.ll_edit_part).visibility)
        bound(list, 1).performClick()
        bound(list, 3).performClick()
        part.findViewById<View>(R.id.tv_delete_part).performClick()
        assertEquals("删除[1, 3]", toast())
        bound(list, 1).performClick()
        Thread.sleep(1010)
        part.findViewById<View>(R.id.tv_delete_part).performClick()
        assertEquals("删除[3]", toast())
    }

    /**
     * The audio-video lists tell their RecyclerView of every row they add or take: a further page
     * of history or preview clips, a class added over the placeholder row, the collection
     * emptied (all selected and deleted, or its last row taken) and filled again, and the pages of
     * the collected-audio player's list (the first onto no rows, the next after them).
     */
    @Test
    fun listsReportEveryRowTheyAddOrTake() {
        val context = RuntimeEnvironment.getApplication()
        val wrong = mutableListOf<String>()
        // runs the change and notes it unless the rows its notifications describe (by view type) are the adapter's
        fun <A : RecyclerView.Adapter<*>> A.reports(name: String, change: A.() -> Unit) {
            val rows = MutableList(itemCount) { getItemViewType(it) }
            val observer = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() { rows.clear(); rows.addAll(List(itemCount) { getItemViewType(it) }) }
                override fun onItemRangeInserted(start: Int, count: Int) { for (i in start until start + count) rows.add(i.coerceAtMost(rows.size), getItemViewType(i)) }
                override fun onItemRangeRemoved(start: Int, count: Int) { repeat(count) { if (start < rows.size) rows.removeAt(start) } }
                override fun onItemRangeChanged(start: Int, count: Int) { for (i in start until minOf(start + count, rows.size)) rows[i] = getItemViewType(i) }
            }
            registerAdapterDataObserver(observer)
            change()
            unregisterAdapterDataObserver(observer)
            if (rows != List(itemCount) { getItemViewType(it) }) wrong.add("$name: $rows of $itemCount")
        }
        AudioHistoryAdapter(context).apply { setList(List(2) { BlhHistoryListBean() }) }
            .reports("history page") { addList(List(3) { BlhHistoryListBean() }) }
        LanclassListAdapter(context).reports("class over placeholder") { addList(listOf(AvcClassVideoBean.ListBean())) }
        AuvidKctvAdapter(context).apply { setList(mutableListOf(AvcClassVideoBean.ListBean())) }
            .reports("clips page") { addList(List(2) { AvcClassVideoBean.ListBean() }) }
        BlhCollectAdapter(context, false).apply { setList(MutableList(2) { BlhAudioMediaBean.ListBean() }); setEditStatus(true); setSelectedAll() }
            .reports("collection all deleted") { deleteSelectedList() }
        BlhCollectAdapter(context, false).apply { setList(mutableListOf(BlhAudioMediaBean.ListBean())) }
            .reports("collection last taken") { deleteOneItem(0) }
        BlhCollectAdapter(context, false).reports("collection refilled") { addList(List(2) { BlhAudioMediaBean.ListBean() }, 0) }
        BlhCollectAudioListAdapter(context).reports("collected audio first page") { addList(List(3) { BlhAudioMediaBean.ListBean() }) }
        BlhCollectAudioListAdapter(context).apply { addList(List(2) { BlhAudioMediaBean.ListBean() }) }
            .reports("collected audio next page") { addList(List(2) { BlhAudioMediaBean.ListBean() }) }
        assertEquals(emptyList<String>(), wrong)
    }

    /**
     * The play history heads its first play of today with "today" and its first older play with
     * "earlier": a new history (a play today before the earlier ones) places both afresh.
     */
    @Test
    fun historyHeadsEachNewListAfresh() {
        val context = Robolectric.buildActivity(Activity::class.java).setup().get()
        val now = System.currentTimeMillis() / 1000
        fun played(title: String, daysAgo: Int) = BlhHistoryListBean().apply {
            item_title = title; medialog_playtime = "30"; medialog_createtime = (now - daysAgo * 86_400L).toString()
        }
        // the list as the history page (BlhAudioHistoryFragment) sets it up; its rows are as high as the list
        val history = AudioHistoryAdapter(context)
        val rv = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = history; itemAnimator = null }
        context.setContentView(rv)
        fun headers(rows: Int) = (0 until rows).map { rv.rowNow(it).findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_time).run { if (visibility == View.VISIBLE) text.toString() else "-" } }
        val today = context.getString(R.string.today)
        val earlier = context.getString(R.string.earlier)
        history.setList(listOf(played("Twinkle Twinkle", 3), played("Row Your Boat", 4)))
        assertEquals(listOf(earlier, "-"), headers(2))
        history.setList(listOf(played("Old MacDonald", 0), played("Twinkle Twinkle", 3), played("Row Your Boat", 4)))
        assertEquals(listOf(today, earlier, "-"), headers(3))
    }

    /**
     * Bailehui pages opened with the floating player hidden: an image event from the audio player
     * shows it, and its close button hides it again.
     */
    @Test
    fun floatingPlayerShownByAnImageEventCloses() {
        val stuck = mutableListOf<String>()
        for (screen in listOf(Robolectric.buildActivity(BlhMorePartActivity::class.java),
                Robolectric.buildActivity(BlhMoreActivity::class.java), Robolectric.buildActivity(BlhCollectActivity::class.java))) {
            val page = screen.setup().get()
            val floating = page.findViewById<View>(R.id.floating)
            assertEquals(View.GONE, floating.visibility)
            EventBus.getDefault().post(ImgUrlEvent(1, TestSupport.server.baseUrl() + "media/blh_c1_cover.png"))
            idle()
            assertEquals(View.VISIBLE, floating.visibility)
            floating.findViewById<View>(com.kidcastle.kidapp.plus.R.id.iv_close).performClick()
            idle()
            if (floating.visibility != View.GONE) stuck.add(page.javaClass.simpleName)
            screen.destroy()
        }
        assertEquals(emptyList<String>(), stuck)
    }
}
