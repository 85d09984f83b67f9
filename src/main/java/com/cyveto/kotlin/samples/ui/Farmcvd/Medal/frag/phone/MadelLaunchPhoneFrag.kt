/*
 * Shows a phone launch screen for medals with a background, coin and diamond counters, one of
 * three randomly chosen animated mascots, and entry points to the medal list, the card pool, a
 * diamond dialog and a promo video. initView finds the views and sets the click handlers, then
 * hands off to the base class. onResume fetches the coin and diamond totals again each time the
 * screen resumes, and lazyLoad fetches the card group and the video address. The card list filled
 * by getData decides whether tapping the box opens the pool or shows a toast. coin and drill, held
 * by the base class, feed both the counters and the extras sent to other screens.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.phone

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.MedalCardGroupBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.dialog.MadelDiamondDialog
import com.cyveto.kotlin.samples.entity.BaseEntity
import com.cyveto.kotlin.samples.entity.FlashCardGroupEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalCardPoolActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalCardVideoActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalLaunchActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.MedalListActivity
import com.cyveto.kotlin.samples.ui.Farmcvd.Medal.base.BaseMadelLaunchFrag
import com.cyveto.kotlin.samples.utils.LanImageUtil
import com.cyveto.kotlin.samples.utils.SoundPoolUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.widgets.TitleBar
import java.io.Serializable

class MadelLaunchPhoneFrag : BaseMadelLaunchFrag() {

    /**
     * True when the shared preference course_mold is missing or equals "0". It selects the school
     * set of mascot animations instead of the kid set.
     */
    var isSchool: Boolean = false
    /**
     * Host activity, cast in initView; the cast throws if the fragment sits in any other activity.
     * It is used for point recording, for the toast text and as the view handed to the network
     * helper.
     */
    var parentActivity: MedalLaunchActivity? = null

    /**
     * Cards from the last successful getData response, cleared and refilled on each success. While
     * it is empty, the card pool cannot be opened.
     */
    var cardList = mutableListOf<MedalCardGroupBean.ListBean>()
    /**
     * Whole response of getData, sent as a Serializable extra to the card pool screen.
     */
    var cardBean: MedalCardGroupBean? = null

    override fun attachLayoutRes(): Int = R.layout.frag_madel_launch_phone_layout

    /**
     * Assigns titleBar, madelListImg and madelBoxImg before calling super.initView, so the base
     * class finds them already set. Every lookup goes through requireView, which throws if the
     * fragment's view is not yet available.
     */
    override fun initView(view: View) {

        LanImageUtil.setLanImg(
            requireView().findViewById<ImageView>(R.id.iv_bg),
            requireContext(), LanImageUtil.fmc_mp_bg_zsindex
        )

        // Chosen again on each initView call, so the visible mascot can change whenever the view
        // is rebuilt.
        randomQiQi()
        // The default "0" means a missing preference counts as school.
        isSchool = AppConstant.SP.getString("course_mold", "0") == "0"
        titleBar = requireView().findViewById<TitleBar>(R.id.title_bar)
        madelListImg = requireView().findViewById<ImageView>(R.id.madel_list_img)
        madelBoxImg = requireView().findViewById<ImageView>(R.id.madel_box_img)

        parentActivity = activity as MedalLaunchActivity

        super.initView(view)
        // A null coin or drill leaves that counter with the text the layout defines.
        coin?.let { requireView().findViewById<TextView>(R.id.coin_num_txt).text = it }
        drill?.let { requireView().findViewById<TextView>(R.id.diamond_num_txt).text = it }

        // Each mascot has a run and a wait animation in the same group; the two branches differ
        // only in the asset names they load.
        if (isSchool) {
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_run)
                .setAnimation("fmc_com_ani_cvdstyle2_1.json")
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_wait)
                .setAnimation("fmc_com_ani_cvdstyle2_0.json")

            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_run)
                .setAnimation("fmc_com_ani_cvdstyle1_1.json")
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_wait)
                .setAnimation("fmc_com_ani_cvdstyle1_0.json")

            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_run)
                .setAnimation("fmc_com_ani_cvdstyle3_1.json")
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_wait)
                .setAnimation("fmc_com_ani_cvdstyle3_0.json")
        } else {
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_run)
                .setAnimation("fmc_com_ani_kid_cvdstyle2_1.json")
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_wait)
                .setAnimation("fmc_com_ani_kid_cvdstyle2_0.json")

            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_run)
                .setAnimation("fmc_com_ani_kid_cvdstyle1_1.json")
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_wait)
                .setAnimation("fmc_com_ani_kid_cvdstyle1_0.json")

            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_run)
                .setAnimation("fmc_com_ani_kid_cvdstyle3_1.json")
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_wait)
                .setAnimation("fmc_com_ani_kid_cvdstyle3_0.json")
        }

        val diamondNumberLayout = requireView().findViewById<RelativeLayout>(R.id.diamond_layout)
        diamondNumberLayout.setSingleClickListener(1000) {
            MadelDiamondDialog().show(parentFragmentManager, "diamond_layout")
        }

        // This local value shadows the inherited madelListImg field assigned above; both point to
        // the same view.
        val madelListImg = requireView().findViewById<ImageView>(R.id.madel_list_img)
        madelListImg.setSingleClickListener(1000) {
            parentActivity?.recordPointAction("App-Medal")
            val intent = Intent(context, MedalListActivity::class.java)
            // Counts are passed as the current strings, which may still be null.
            intent.putExtra("allDrill", drill)
            intent.putExtra("allCoin", coin)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.anim_right_in, 0)
        }

        val madelBoxImg = requireView().findViewById<ImageView>(R.id.madel_box_img)
        madelBoxImg.setSingleClickListener(1000) {
            parentActivity?.recordPointAction("App-Sticker")
            // cardList stays empty until getData succeeds with a non-null list, so taps made
            // before that, or after failed loads, end in the toast.
            if (cardList.isEmpty()) {
                ToastUtil.show(parentActivity?.resources?.getString(R.string.no_extractable_content))
            } else {
                val intent = Intent(context, MedalCardPoolActivity::class.java)
                intent.putExtra("allDrill", drill)
                intent.putExtra("allCoin", coin)
                // The whole cardBean is sent, not cardList. The cast to the nullable Serializable
                // picks the Serializable overload of putExtra.
                intent.putExtra("card_list", cardBean as Serializable?)
                startActivity(intent)
            }
        }

        val qiQi1JsonImgWait =
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_wait)
        qiQi1JsonImgWait.setSingleClickListener(1000) {
            // clickAnimalTag comes from the base class and gates all three mascot taps; when it is
            // false, a tap does nothing.
            if (clickAnimalTag) {
                SoundPoolUtil.getInstance(requireContext())
                    ?.playSoundWithRedId(R.raw.com_com_se_keca)
                // Swaps the pair: the idle animation is made invisible and the run animation
                // visible in its place before it plays.
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_wait)
                    .alpha = 0f
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_run)
                    .alpha = 1f
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_run)
                    .playAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_run)
                    .addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        // When the run ends, the idle animation becomes visible again and the run
                        // animation invisible, which restores the starting state.
                        override fun onAnimationEnd(animation: Animator) {
                            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_wait).alpha =
                                1f
                            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_run).alpha =
                                0f
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
            }
        }
        // Same swap as the first mascot, using the second pair of views and a different sound.
        val qiQi2JsonImgWait =
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_wait)
        qiQi2JsonImgWait.setSingleClickListener(1000) {
            if (clickAnimalTag) {
                SoundPoolUtil.getInstance(requireContext())
                    ?.playSoundWithRedId(R.raw.com_com_se_gem)
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_wait)
                    .alpha = 0f
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_run)
                    .alpha = 1f
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_run)
                    .playAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_run)
                    .addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_wait).alpha =
                                1f
                            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_run).alpha =
                                0f
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
            }
        }
        // Same swap again, for the third pair of views with its own sound.
        val qiQi3JsonImgWait =
            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_wait)
        qiQi3JsonImgWait.setSingleClickListener(1000) {
            if (clickAnimalTag) {
                SoundPoolUtil.getInstance(requireContext())
                    ?.playSoundWithRedId(R.raw.com_com_se_ohno)
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_wait)
                    .alpha = 0f
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_run)
                    .alpha = 1f
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_run)
                    .playAnimation()
                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_run)
                    .addAnimatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_wait).alpha =
                                1f
                            requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_run).alpha =
                                0f
                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
            }
        }
    }

    companion object {

        /**
         * Stores coin and drill as strings in the arguments under the keys "coin" and "drill";
         * either may be null.
         */
        fun newInstance(coin: String?, drill: String?) =
            MadelLaunchPhoneFrag().apply {
                arguments = Bundle().apply {
                    putString("coin", coin)
                    putString("drill", drill)
                }
            }
    }

    /**
     * Asks for the totals again on every resume, so the counters update after returning from the
     * screens opened above.
     */
    override fun onResume() {
        super.onResume()
        getStudentMedalCoin()
    }

    /**
     * @desc 获取金币和钻石数量
     */
    private fun getStudentMedalCoin() {
        val params = BaseEntity()
        val service = MainRetrofit.service
        val data =
            service.getStudentMedalCoin(params.param)
        // coin and drill are updated before the counters, so later intents carry the new values.
        // The view?. lookups skip the text update when the fragment's view is gone. Errors are
        // ignored and the old counts stay.
        data.getData(null, view = null, isShowLoading = true, onSuccess = {
            drill = it.result.list?.allDrill.toString()
            coin = it.result.list?.allCoin.toString()
            coin?.let { view?.findViewById<TextView>(R.id.coin_num_txt)?.text = it }
            drill?.let { view?.findViewById<TextView>(R.id.diamond_num_txt)?.text = it }
        }, onError = {
        })
    }

    /**
     * Requests the card group and the video; this class does not repeat them on resume.
     */
    override fun lazyLoad() {
        getData()
        getVideo()
    }

    private fun getData() {
        val params = FlashCardGroupEntity()
        params.type = "1"
        val service = MainRetrofit.service
        val data =
            service.getFlashCardGroup(params.param)
        // A success replaces the list instead of appending to it, so repeated loads do not
        // duplicate cards, and a null list leaves it empty. Errors are ignored and the previous
        // cards stay.
        data.getData(null, view = parentActivity, isShowLoading = true, onSuccess = {
            cardBean = it.result
            cardList.clear()
            cardBean?.list?.let { cardList.addAll(it) }
        }, onError = {
        })
    }

    fun getVideo() {
        val params = BaseEntity()
        val service = MainRetrofit.service
        val data =
            service.getFlashPublicizeAudio(params.param)
        // The two trailing lambdas are the success and error callbacks. Both return early when the
        // fragment's view is null, because requireView would throw if the response arrives after
        // the view is destroyed.
        data.getData(null, view = parentActivity, isShowLoading = true, {
            if (view == null) return@getData
            // The whole result is converted to the URL string handed to the video screen.
            val url = it.result.toString()
            requireView().findViewById<LottieAnimationView>(R.id.lottie_video_phone).visibility =
                View.VISIBLE
            requireView().findViewById<LottieAnimationView>(R.id.lottie_video_phone)
                .playAnimation()
            requireView().findViewById<LottieAnimationView>(R.id.lottie_video_phone)
                .setSingleClickListener(1000) {
                    val intent = Intent(this.context, MedalCardVideoActivity::class.java)
                    intent.putExtra("video_url", url)
                    this@MadelLaunchPhoneFrag.startActivity(intent)
                }
        }, {
            // On failure the video entry is hidden with GONE, so it takes no layout space and
            // receives no taps, and its animation is cancelled.
            if (view == null) return@getData
            requireView().findViewById<LottieAnimationView>(R.id.lottie_video_phone).visibility =
                View.GONE
            requireView().findViewById<LottieAnimationView>(R.id.lottie_video_phone)
                .cancelAnimation()
        })
    }

    /**
     * (0..2) is an inclusive range, so random() returns 0, 1 or 2 with equal chance. Each branch
     * shows exactly one group; for example, 1 hides groups 1 and 3 and shows group 2.
     */
    private fun randomQiQi() {
        when ((0..2).random()) {
            0 -> {
                requireView().findViewById<Group>(R.id.qiqi_1_group).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.qiqi_2_group).visibility = View.GONE
                requireView().findViewById<Group>(R.id.qiqi_3_group).visibility = View.GONE
            }

            1 -> {
                requireView().findViewById<Group>(R.id.qiqi_1_group).visibility = View.GONE
                requireView().findViewById<Group>(R.id.qiqi_2_group).visibility = View.VISIBLE
                requireView().findViewById<Group>(R.id.qiqi_3_group).visibility = View.GONE
            }

            2 -> {
                requireView().findViewById<Group>(R.id.qiqi_1_group).visibility = View.GONE
                requireView().findViewById<Group>(R.id.qiqi_2_group).visibility = View.GONE
                requireView().findViewById<Group>(R.id.qiqi_3_group).visibility = View.VISIBLE
            }
        }
    }

}
