/*
 * Builds the medal launch screen. initView loads a localized background, shows one of three
 * characters at random, picks school or kid Lottie files from a stored preference, and wires taps
 * on the diamond area, the medal list, the card box and each character. Coin and diamond totals
 * come from the coin and drill fields and are fetched again from the server on every onResume.
 * getData fills cardList and cardBean, which the card box tap reads, so tapping the box before
 * that request succeeds shows the empty-content toast. getVideo shows the video Lottie only when
 * its request succeeds.
 */
package com.cyveto.kotlin.samples.ui.Farmcvd.Medal.frag.pad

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
import java.io.Serializable

class MadelLaunchPadFrag : BaseMadelLaunchFrag() {

    /**
     * Set in initView by casting the host activity. The click handlers and the card and video
     * requests read it after that point, mostly through safe calls.
     */
    var parentActivity: MedalLaunchActivity? = null

    companion object {
        /**
         * Stores both totals as string arguments under the keys coin and drill. Null values are
         * accepted.
         */
        fun newInstance(coin: String?, drill: String?): MadelLaunchPadFrag {
            val bundle = Bundle()
            bundle.putString("coin", coin)
            bundle.putString("drill", drill)
            val frag = MadelLaunchPadFrag()
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * parentActivity, titleBar, madelListImg and madelBoxImg are assigned before super.initView is
     * called, so they are already set for anything the base implementation does during that call.
     */
    override fun initView(view: View) {


        LanImageUtil.setLanImg(
            requireView().findViewById(R.id.iv_bg),
            requireContext(),
            LanImageUtil.fmc_pad_bg_zsindex
        )
        // This call looks up the three character groups through requireView, so it only works once
        // the fragment's view exists.
        randomQiQi()

        // A missing course_mold value falls back to "0", so it counts as school mode. Any other
        // stored string selects the kid animation files below.
        isSchool = (AppConstant.SP.getString("course_mold", "0") == "0")
        titleBar = requireView().findViewById(R.id.title_bar)
        madelListImg = requireView().findViewById(R.id.madel_list_img)
        madelBoxImg = requireView().findViewById(R.id.madel_box_img)
        parentActivity = activity as MedalLaunchActivity
        super.initView(view)


        // A null total leaves the layout's own text in place instead of writing anything.
        if (coin != null) {
            requireView().findViewById<TextView>(R.id.coin_num_txt).text = coin
        }
        if (drill != null) {
            requireView().findViewById<TextView>(R.id.diamond_num_txt).text = drill
        }

        // Each character has a run view and a wait view. Both modes load files into the same six
        // views: style2 goes to character 1, style1 to character 2 and style3 to character 3. Only
        // the file prefix differs between the two modes.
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

        // Opens the diamond dialog through the parent fragment manager under the tag
        // diamond_layout.
        requireView().findViewById<RelativeLayout>(R.id.diamond_layout)
            .setSingleClickListener {
                MadelDiamondDialog()
                    .show(parentFragmentManager, "diamond_layout")
            }

        // Records the App-Medal point, passes the current totals as allDrill and allCoin, and
        // slides the new screen in from the right.
        requireView().findViewById<ImageView>(R.id.madel_list_img).setOnClickListener {
            parentActivity?.recordPointAction("App-Medal")
            val intent = Intent(context, MedalListActivity::class.java)
            intent.putExtra("allDrill", drill)
            intent.putExtra("allCoin", coin)
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.anim_right_in, 0)
        }
        requireView().findViewById<ImageView>(R.id.madel_box_img).setSingleClickListener {
            parentActivity?.recordPointAction("App-Sticker")
            // cardList stays empty until getData succeeds, and it also stays empty if the server
            // sends no list. In those cases a toast replaces the card pool screen.
            if (cardList.isEmpty()) {
                val string = parentActivity?.resources?.getString(R.string.no_extractable_content)
                ToastUtil.show(string)
            } else {
                val intent = Intent(context, MedalCardPoolActivity::class.java)
                intent.putExtra("allDrill", drill)
                intent.putExtra("allCoin", coin)
                // cardBean is not null here, because cardList only receives items from
                // cardBean.list inside getData's success callback.
                intent.putExtra("card_list", cardBean as Serializable?)
                startActivity(intent)
            }
        }

        // When clickAnimalTag is true, a tap plays a sound, hides the wait view, and shows and
        // plays the run view. The two views swap back when the run animation ends. They are
        // switched by alpha rather than visibility, so the transparent view stays in the layout
        // and can still receive taps.
        requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_wait)
            .setSingleClickListener {
                if (clickAnimalTag) {
                    SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.com_com_se_keca)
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

                            // Restores the resting state, with the wait view visible and the run
                            // view transparent, ready for the next tap.
                            override fun onAnimationEnd(animation: Animator) {
                                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_wait)
                                    .alpha = 1f
                                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_1_json_img_run)
                                    .alpha = 0f
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })
                }
            }

        // Same wait-to-run swap as the first character, with the gem sound.
        requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_wait)
            .setSingleClickListener {
                if (clickAnimalTag) {
                    SoundPoolUtil.getInstance(requireContext())?.playSoundWithRedId(R.raw.com_com_se_gem)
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
                                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_wait)
                                    .alpha = 1f
                                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_2_json_img_run)
                                    .alpha = 0f
                            }

                            override fun onAnimationCancel(animation: Animator) {}

                            override fun onAnimationRepeat(animation: Animator) {}
                        })

                }
            }

        // Same wait-to-run swap again, with the ohno sound.
        requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_wait)
            .setSingleClickListener {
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
                                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_wait)
                                    .alpha = 1f
                                requireView().findViewById<LottieAnimationView>(R.id.qi_qi_3_json_img_run)
                                    .alpha = 0f
                            }

                            override fun onAnimationCancel(animation: Animator) {

                            }

                            override fun onAnimationRepeat(animation: Animator) {

                            }
                        })
                }
            }

        // The card group and video requests run once, when the view is set up. The totals are
        // reloaded separately on each resume.
        getData()
        getVideo()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one. This refetches the totals whenever the
        // fragment returns to the foreground, for example after the list or card pool screen
        // closes.
        getStudentMedalCoin()

    }


    /**
     *  GET_勋章卡池金币信息
     */
    private fun getStudentMedalCoin() {
        // The success callback updates the text views only while the view still exists, since the
        // response may arrive after the view has been destroyed.
        val entity = BaseEntity()
        // The refreshed values also replace the coin and drill fields. Intents started afterwards
        // from the list and box taps therefore carry the new totals. Errors are ignored and leave
        // the previous text.
        MainRetrofit.service.getStudentMedalCoin(entity.getParam()).getData(
            null,
            null,
            isShowLoading = true,
            onSuccess = { it ->
                val list = it.result.list
                drill = list?.allDrill.toString()
                coin = list?.allCoin.toString()
                coin?.let { view?.findViewById<TextView>(R.id.coin_num_txt)?.text = it }
                drill?.let { view?.findViewById<TextView>(R.id.diamond_num_txt)?.text = it }


            }, onError = {

            })
    }

    /**
     * Filled only by getData. The box tap checks whether it is empty to decide between showing a
     * toast and opening the card pool.
     */
    var cardList: MutableList<MedalCardGroupBean.ListBean> =
        mutableListOf<MedalCardGroupBean.ListBean>()
    /**
     * The whole card group response, passed as the card_list extra. It is assigned even when its
     * list is null.
     */
    var cardBean: MedalCardGroupBean? = null

    private fun getData() {

        val entity = FlashCardGroupEntity()
        entity.type = "1"
        // On success the old cards are cleared before the new ones are added, so a repeated call
        // replaces the list rather than appending to it. A failed request leaves the previous
        // cardList and cardBean untouched.
        MainRetrofit.service.getFlashCardGroup(entity.getParam()).getData(
            null,
            parentActivity,
            isShowLoading = true,
            onSuccess = { it ->
                cardBean = it.result
                cardList.clear()
                cardBean?.list?.let { cardList.addAll(it) }
            }, onError = {

            })
    }

    /**
     * Both callbacks return early when the view is gone, because requireView throws once the
     * fragment's view has been destroyed. On success the video Lottie becomes visible and starts
     * playing. Its tap then opens the video screen, passing the string form of the result as
     * video_url. On error the Lottie is hidden and its animation cancelled.
     */
    fun getVideo() {
        val entity = BaseEntity()
        MainRetrofit.service.getFlashPublicizeAudio(entity.getParam()).getData(
            null,
            parentActivity,
            isShowLoading = true,
            onSuccess = {
                if (view == null) return@getData
                requireView().findViewById<LottieAnimationView>(R.id.lottie_video).visibility = View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_video).playAnimation()

                val videoUrl = it.result.toString()
                requireView().findViewById<LottieAnimationView>(R.id.lottie_video).setSingleClickListener {
                    val intent = Intent(context, MedalCardVideoActivity::class.java)
                    intent.putExtra("video_url", videoUrl)
                    startActivity(intent)
                }


            }, onError = {
                if (view == null) return@getData
                requireView().findViewById<LottieAnimationView>(R.id.lottie_video).visibility = View.GONE
                requireView().findViewById<LottieAnimationView>(R.id.lottie_video).cancelAnimation()

            })
    }

    /**
     * Stays false until initView reads the course_mold preference.
     */
    var isSchool = false

    /**
     * 随机生成奇奇静图动图
     * */
    private fun randomQiQi() {

        // The range is inclusive, so 0, 1 and 2 are each equally likely. For example, a roll of 1
        // shows qiqi_2_group and hides groups 1 and 3, so exactly one character is visible.
        val min = (0..2).random()

        when (min) {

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


    /**
     * Every id that initView looks up with requireView().findViewById must exist in this layout. A
     * missing view would fail when its non-null result is used.
     */
    override fun attachLayoutRes(): Int {
        return R.layout.frag_madel_launch_pad_layout
    }

    /**
     * Left empty because all loading happens in initView and onResume.
     */
    override fun lazyLoad() {
    }


}
