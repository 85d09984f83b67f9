/*
 * Declares the app's backend HTTP calls as a Retrofit interface, and each method returns an RxJava
 * 3 Observable that sends its request when subscribed. Parameters reach the server in one of three
 * ways: path segments, URL query parameters for GET, or form-encoded bodies for POST. Most methods
 * take a whole string map, so the caller decides which keys go out. The first five calls parse
 * into HttpResult and every later one into HttpResultData, and each method fixes its own payload
 * type. The interface keeps no state, so as far as this code shows, calls can be made in any
 * order.
 */
package com.cyveto.kotlin.samples.http

import com.google.gson.JsonObject
import com.cyveto.kotlin.samples.bean.AccountLoginBean
import com.cyveto.kotlin.samples.bean.ActivateInfoBean
import com.cyveto.kotlin.samples.bean.AcvBlhCourseTimesisopenBean
import com.cyveto.kotlin.samples.bean.AmpMapBean
import com.cyveto.kotlin.samples.bean.AmpMapStepsBean
import com.cyveto.kotlin.samples.bean.AmpSubmitBean
import com.cyveto.kotlin.samples.bean.AmpTextbookBean
import com.cyveto.kotlin.samples.bean.AppVersionBean
import com.cyveto.kotlin.samples.bean.AvatarListBean
import com.cyveto.kotlin.samples.bean.AvcClassVideoBean
import com.cyveto.kotlin.samples.bean.Banner
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.bean.BlhHistoryListBean
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean
import com.cyveto.kotlin.samples.bean.BlhMediaTextbookListBean
import com.cyveto.kotlin.samples.bean.BlhMediaUnitBean
import com.cyveto.kotlin.samples.bean.CardDrawInfoBean
import com.cyveto.kotlin.samples.bean.CardExtractpoolBean
import com.cyveto.kotlin.samples.bean.CardResultListBean
import com.cyveto.kotlin.samples.bean.CardRuleBean
import com.cyveto.kotlin.samples.bean.ChallengeBranchInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeHomeBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionLinkBean
import com.cyveto.kotlin.samples.bean.ChallengeScoreBean
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.bean.ChallengeSubjectBean
import com.cyveto.kotlin.samples.bean.ChildInfoBean
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.bean.ClgExamHistoryBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.cyveto.kotlin.samples.bean.ClgRoleListBean
import com.cyveto.kotlin.samples.bean.ClgRyderWordCardBean
import com.cyveto.kotlin.samples.bean.ClgWrongNumBean
import com.cyveto.kotlin.samples.bean.ClgWrongQuestionBean
import com.cyveto.kotlin.samples.bean.CollectionArticle
import com.cyveto.kotlin.samples.bean.CollectionResponseBody
import com.cyveto.kotlin.samples.bean.DswPreHomeTypeBean
import com.cyveto.kotlin.samples.bean.DubSettingBean
import com.cyveto.kotlin.samples.bean.DubShowErHomeBean
import com.cyveto.kotlin.samples.bean.DubShowHomeBean
import com.cyveto.kotlin.samples.bean.DubShowMyWorkInfoBean
import com.cyveto.kotlin.samples.bean.DubShowMyWorkListBean
import com.cyveto.kotlin.samples.bean.DubShowPicListBean
import com.cyveto.kotlin.samples.bean.DubShowVideoListBean
import com.cyveto.kotlin.samples.bean.EbookVoiceSubmitResponseBean
import com.cyveto.kotlin.samples.bean.EbookWorksInfoBean
import com.cyveto.kotlin.samples.bean.EbookWorksMenuBean
import com.cyveto.kotlin.samples.bean.EquityListBean
import com.cyveto.kotlin.samples.bean.FestivalBean
import com.cyveto.kotlin.samples.bean.FestivalSubmitBean
import com.cyveto.kotlin.samples.bean.HmpNoticeBean
import com.cyveto.kotlin.samples.bean.HttpResult
import com.cyveto.kotlin.samples.bean.HttpResultData
import com.cyveto.kotlin.samples.bean.KidBookDetailBean
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.bean.KidBookListBean
import com.cyveto.kotlin.samples.bean.KidHappyThemeBean
import com.cyveto.kotlin.samples.bean.LbrAgeBean
import com.cyveto.kotlin.samples.bean.LbrBookContentBean
import com.cyveto.kotlin.samples.bean.LbrCateBookBean
import com.cyveto.kotlin.samples.bean.LbrReadBookTaskBean
import com.cyveto.kotlin.samples.bean.LbrRecommendBookBean
import com.cyveto.kotlin.samples.bean.LbrSearchBean
import com.cyveto.kotlin.samples.bean.MedalCardDetailBean
import com.cyveto.kotlin.samples.bean.MedalCardGroupBean
import com.cyveto.kotlin.samples.bean.MedalCardListBean
import com.cyveto.kotlin.samples.bean.PatripageComBasicInfoBean
import com.cyveto.kotlin.samples.bean.RvdBookInfoBean
import com.cyveto.kotlin.samples.bean.RvdBookVoiceBean
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean
import com.cyveto.kotlin.samples.bean.RvdHomeBean
import com.cyveto.kotlin.samples.bean.RvdMyWorksBean
import com.cyveto.kotlin.samples.bean.RvdNewBookInfoBean
import com.cyveto.kotlin.samples.bean.RvdNewBookStoryBean
import com.cyveto.kotlin.samples.bean.RvdPicBookBean
import com.cyveto.kotlin.samples.bean.RvdPicBooksOneInfoBean
import com.cyveto.kotlin.samples.bean.RvdPicBooksReadInfoBean
import com.cyveto.kotlin.samples.bean.RvdPicBooksWordInfoBean
import com.cyveto.kotlin.samples.bean.RvdPicbooksCompletionBean
import com.cyveto.kotlin.samples.bean.RvdRankBean
import com.cyveto.kotlin.samples.bean.RvdSubmitResultBean
import com.cyveto.kotlin.samples.bean.RvdWorkOneBean
import com.cyveto.kotlin.samples.bean.SettlementBean
import com.cyveto.kotlin.samples.bean.StudentItemInfoBean
import com.cyveto.kotlin.samples.bean.StudentMedalCoinBean
import com.cyveto.kotlin.samples.bean.TaskHistoryBean
import com.cyveto.kotlin.samples.bean.TimesBean
import com.cyveto.kotlin.samples.bean.TksCateBean
import com.cyveto.kotlin.samples.bean.TksCheckStatusBean
import com.cyveto.kotlin.samples.bean.TksTestPaperBean
import com.cyveto.kotlin.samples.bean.TksUndoneTaskBean
import com.cyveto.kotlin.samples.bean.WeekTaskStatusBean
import com.cyveto.kotlin.samples.entity.GrowMadelListResponse
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime from these annotations. The base URL, the
 * converter that parses bodies and the call adapter that produces Observable all come from the
 * Retrofit instance that creates it. Paths without a leading slash resolve relative to the base
 * URL's path, so with a base ending in /api/, Login/Login is requested as /api/Login/Login.
 */
interface MainApi {

    @FormUrlEncoded
    @POST("Base/Login")
    fun login(
        @Field("ptcmobile") username: String,
        @Field("ptcpswd") password: String
    ): Observable<HttpResult<Any>>

    /**
     * Parameterless GET that shares its name with the form-encoded logout taking a params map near
     * the end. Kotlin chooses between the two by argument list, so logout() with no map always
     * goes to user/logout/json and never to Login/Logout.
     */
    @GET("user/logout/json")
    fun logout(): Observable<HttpResult<Any>>

    /**
     * This and getHomeBanner send an identical request to banner/json and parse the same
     * List<Banner>. Each subscription makes its own network round trip, and nothing is cached
     * here.
     */
    @GET("banner/json")
    fun getBannerList(): Observable<HttpResult<List<Banner>>>

    /**
     * Same request as getBannerList, so changing the path of one leaves the other as it is.
     */
    @GET("banner/json")
    fun getHomeBanner(): Observable<HttpResult<List<Banner>>>

    /**
     * The page argument replaces {page} through its string form, so page 2 requests
     * lg/collect/list/2/json and -1 would request lg/collect/list/-1/json. The reply is a
     * CollectionResponseBody of CollectionArticle inside HttpResult.
     */
    @GET("lg/collect/list/{page}/json")
    fun getCollectList(
        @Path("page") page: Int
    ): Observable<HttpResult<CollectionResponseBody<CollectionArticle>>>

    /**
     * Code login over GET. The three values become query parameters in declared order: ptcmobile,
     * ptccode, then type. The third argument, though named code, is what the server receives as
     * type.
     */
    @GET("Login/MisLogin")
    fun loginByCode(@Query("ptcmobile") phone: String,
                    @Query("ptccode") ptccode : String,
                    @Query("type") code : String): Observable<HttpResultData<AccountLoginBean>>

    /**
     * Uses the same ptcmobile and ptcpswd field names as login above, but posts to Login/Login. It
     * parses the reply as AccountLoginBean inside HttpResultData rather than an untyped
     * HttpResult.
     */
    @FormUrlEncoded
    @POST("Login/Login")
    fun loginByPassword(@Field("ptcmobile") ptcmobile: String,
                        @Field("ptcpswd") ptcpswd: String): Observable<HttpResultData<AccountLoginBean>>

    @FormUrlEncoded
    @POST("Login/addStuEditionRead")
    fun addStuEditionRead(@FieldMap map: Map<String,String>): Observable<HttpResultData<Any>>

    @GET("Login/getAppNewEdition")
    fun getAppNewEdition(@QueryMap map: Map<String,String>): Observable<HttpResultData<AppVersionBean>>

    /**
     * The query keys are not fixed by this interface, so the caller's map alone must supply what
     * StudentInfo/getStudentClassList expects. The reply is parsed into ClassInfoBean.
     */
    @GET("StudentInfo/getStudentClassList")
    fun getStudentClassList(@QueryMap map: Map<String, String>): Observable<HttpResultData<ClassInfoBean>>

    /**
     * Only sends the switch, and this interface refreshes nothing. Class data already held by the
     * caller stays as it was until it is fetched again.
     */
    @FormUrlEncoded
    @POST("StudentInfo/switchStuClass")
    fun switchStuClass(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Form POST with the same untyped reply as switchStuClass, so success or failure has to be
     * read from the HttpResultData wrapper.
     */
    @FormUrlEncoded
    @POST("StudentInfo/switchStudent")
    fun switchStudent(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * The reply is parsed into StudentItemInfoBean. A body that does not fit that model fails in
     * the converter and reaches the subscriber as onError.
     */
    @GET("StudentInfo/getStudentItemInfo")
    fun getStudentItemInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<StudentItemInfoBean>>

    /**
     * A separate request from getStudentItemInfo. When both are subscribed together, the two
     * replies may arrive in either order.
     */
    @GET("StudentInfo/getStudentMedalCoin")
    fun getStudentMedalCoin(@QueryMap map: Map<String, String>): Observable<HttpResultData<StudentMedalCoinBean>>

    /**
     * Reuses BlhAudioMediaBean, the model getBlhMedia parses into, so a change to that bean
     * affects both calls.
     */
    @GET("AvcBailehui/getCollection")
    fun getBlhCollection(@QueryMap map: Map<String, String>): Observable<HttpResultData<BlhAudioMediaBean>>

    /**
     * The payload here is a bare list, HttpResultData<List<BlhHistoryListBean>>, so the converter
     * expects a JSON array inside the wrapper.
     */
    @GET("AvcBailehui/getHistory")
    fun getBlhHistory(@QueryMap map: Map<String, String>): Observable<HttpResultData<List<BlhHistoryListBean>>>

    /**
     * Paired with blhCollection below. Each is a separate form POST, so toggling the collection
     * state means choosing which of the two to subscribe.
     */
    @FormUrlEncoded
    @POST("AvcBailehui/cancelCollection")
    fun blhCancelCollection(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Counterpart of blhCancelCollection, posting to AvcBailehui/collection with the same untyped
     * reply.
     */
    @FormUrlEncoded
    @POST("AvcBailehui/collection")
    fun blhCollection(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * The reply is parsed as AcvBlhCourseTimesisopenBean, and the method name keeps the path's
     * spelling.
     */
    @GET("AvcBailehui/courseTimesisopen")
    fun courseTimesisopen(@QueryMap map: Map<String, String>): Observable<HttpResultData<AcvBlhCourseTimesisopenBean>>

    /**
     * Retrofit sends the path exactly as written, so the capital H in History reaches the server
     * unchanged.
     */
    @FormUrlEncoded
    @POST("AvcBailehui/History")
    fun blhUploadHistory(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Gets the week list through a form POST rather than a GET. The reply is untyped Any, so the
     * caller must extract the fields itself.
     */
    @FormUrlEncoded
    @POST("AvcBailehui/getWeekList")
    fun blhWeekList(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop the base
     * URL's path. With a base ending in /api/, this requests /AvcBailehui/getMedia, whereas
     * getBlhMediaClass goes to /api/AvcBailehui/getMediaClass.
     */
    @GET("/AvcBailehui/getMedia")
    fun getBlhMedia(@QueryMap map: Map<String, String>): Observable<HttpResultData<BlhAudioMediaBean>>

    /**
     * Resolves under the base URL's path, unlike getBlhMedia, and parses into
     * BlhMediaClassListBean.
     */
    @GET("AvcBailehui/getMediaClass")
    fun getBlhMediaClass(@QueryMap map: Map<String, String>): Observable<HttpResultData<BlhMediaClassListBean>>

    /**
     * Calls the same AvcBailehui controller as its neighbours but lacks their Blh prefix. The
     * reply is BlhMediaUnitBean.
     */
    @GET("AvcBailehui/getMediaUnit")
    fun getMediaUnit(@QueryMap map: Map<String, String>): Observable<HttpResultData<BlhMediaUnitBean>>

    /**
     * The textbook list is parsed into BlhMediaTextbookListBean, and every map entry becomes a
     * query parameter.
     */
    @GET("AvcBailehui/getMediaTextbook")
    fun getBlhMediaTextbook(@QueryMap map: Map<String, String>): Observable<HttpResultData<BlhMediaTextbookListBean>>

    /**
     * The reply from the Patripage controller is parsed into PatripageComBasicInfoBean.
     */
    @GET("Patripage/getComBasicInfo")
    fun getComBasicInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<PatripageComBasicInfoBean>>

    /**
     * The payload is Any, so the outcome of the check has to be read from the HttpResultData
     * wrapper itself.
     */
    @GET("Patripage/checkMemberCode")
    fun checkMemberCode(@QueryMap map: Map<String, String>): Observable<HttpResultData<Any>>

    //获取验证码
    @GET("Patripage/getAuthcode")
    fun getAuthcode(@QueryMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Password update through Patripage as a form POST, separate from Login/ResetPassword further
     * down. The two use different paths, and the caller's map decides the fields.
     */
    @FormUrlEncoded
    @POST("Patripage/updateMemberPass")
    fun updateMemberPass(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Returns ChildInfoBean, the same model getMemberStuList uses, so both child lists share one
     * parsing shape.
     */
    @GET("Patripage/getChildinfoList")
    fun getChildinfoList(@QueryMap map: Map<String, String>): Observable<HttpResultData<ChildInfoBean>>

    /**
     * The method name says avatar while the path is Patripage/getChildHeadimg. The list is parsed
     * into AvatarListBean.
     */
    @GET("Patripage/getChildHeadimg")
    fun getAvatarList(@QueryMap map: Map<String, String>): Observable<HttpResultData<AvatarListBean>>

    /**
     * Form POST counterpart of getAvatarList on the same controller, and its reply carries no
     * model.
     */
    @FormUrlEncoded
    @POST("Patripage/updateChildHeadimg")
    fun updateChildHeadimg(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Task status check. Adventmap/checkStuStepsStatus further down parses into the same
     * TksCheckStatusBean.
     */
    @GET("TaskStu/checkStuTaskStatus")
    fun checkStuTaskStatus(@QueryMap map: Map<String, String>): Observable<HttpResultData<TksCheckStatusBean>>

    /**
     * The weekly status has its own model, WeekTaskStatusBean, rather than the shared
     * TksCheckStatusBean.
     */
    @GET("TaskStu/checkStuWeekTaskStatus")
    fun checkStuWeekTaskStatus(@QueryMap map: Map<String, String>): Observable<HttpResultData<WeekTaskStatusBean>>

    /**
     * Category list from TaskStu, parsed into TksCateBean. Like every GET here, it has no body,
     * only query parameters.
     */
    @GET("TaskStu/getStuTaskCate")
    fun getStuTaskCate(@QueryMap map: Map<String, String>): Observable<HttpResultData<TksCateBean>>

    /**
     * Parsed into TksUndoneTaskBean. Any paging or filtering comes purely from the keys the map
     * carries.
     */
    @GET("TaskStu/getStuUndoneTaskList")
    fun getStuUndoneTaskList(@QueryMap map: Map<String, String>): Observable<HttpResultData<TksUndoneTaskBean>>

    /**
     * History list parsed into TaskHistoryBean.
     */
    @GET("TaskStu/getStuTaskHistoryList")
    fun getStuTaskHistoryList(@QueryMap map: Map<String, String>): Observable<HttpResultData<TaskHistoryBean>>

    /**
     * Returns FestivalBean. Results for the Ftv tasks are posted through submitFtvTask to
     * TaskStu/SubmitFtvTask.
     */
    @GET("TaskStu/getStuftvtaskList")
    fun getStuftvtaskList(@QueryMap map: Map<String, String>): Observable<HttpResultData<FestivalBean>>

    /**
     * Parsed into TimesBean.
     */
    @GET("TaskStu/getTimesList")
    fun getTimesList(@QueryMap map: Map<String, String>): Observable<HttpResultData<TimesBean>>

    /**
     * Task submission returns AmpSubmitBean. saveStepsLog, addVideoGoldAction and
     * lbrRecordActionLog return the same model, so these four calls share one result shape.
     */
    @FormUrlEncoded
    @POST("TaskStu/SubmitTask")
    fun submitTask(@FieldMap map: Map<String, String>): Observable<HttpResultData<AmpSubmitBean>>

    /**
     * Festival submission has its own reply model, FestivalSubmitBean, instead of AmpSubmitBean.
     */
    @FormUrlEncoded
    @POST("TaskStu/SubmitFtvTask")
    fun submitFtvTask(@FieldMap map: Map<String, String>): Observable<HttpResultData<FestivalSubmitBean>>

    /**
     * Single task item with an untyped Any payload.
     */
    @GET("TaskStu/getTaskItemOne")
    fun getTaskItemOne(@QueryMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Reuses TksCheckStatusBean from checkStuTaskStatus for the Adventmap steps status.
     */
    @GET("Adventmap/checkStuStepsStatus")
    fun checkStuStepsStatus(@QueryMap map: Map<String, String>): Observable<HttpResultData<TksCheckStatusBean>>

    /**
     * The step list is parsed into AmpMapStepsBean.
     */
    @GET("Adventmap/getMapsSteps")
    fun getMapsSteps(@QueryMap map: Map<String, String>): Observable<HttpResultData<AmpMapStepsBean>>

    /**
     * Named getMaps but parsed into AmpTextbookBean, so the model, not the name, decides which
     * fields are read.
     */
    @GET("Adventmap/getMaps")
    fun getMaps(@QueryMap map: Map<String, String>): Observable<HttpResultData<AmpTextbookBean>>

    /**
     * Form POST of a step log that reads AmpSubmitBean back, as submitTask does.
     */
    @FormUrlEncoded
    @POST("Adventmap/saveStepsLog")
    fun saveStepsLog(@FieldMap map: Map<String, String>): Observable<HttpResultData<AmpSubmitBean>>

    /**
     * Uses the relative path Adventmap/getMapsResource. getMapsAllResource later has a leading
     * slash and so resolves from the host root, though both parse AmpMapBean.
     */
    @GET("Adventmap/getMapsResource")
    fun getMapsResource(@QueryMap map: Map<String, String>): Observable<HttpResultData<AmpMapBean>>

    /**
     * Step media come back untyped as Any.
     */
    @GET("Adventmap/getMapsStepsMedias")
    fun getMapsStepsMedias(@QueryMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Video list from AvcFocusclass, parsed into AvcClassVideoBean.
     */
    @GET("AvcFocusclass/getVideoList")
    fun getAvcClassVideoList(@QueryMap map: Map<String, String>): Observable<HttpResultData<AvcClassVideoBean>>

    /**
     * Form POST that reads AmpSubmitBean back, the same shape as the task and step submissions.
     */
    @FormUrlEncoded
    @POST("AvcFocusclass/addVideoGoldAction")
    fun addVideoGoldAction(@FieldMap map: Map<String, String>): Observable<HttpResultData<AmpSubmitBean>>

    /**
     * Untyped form POST to the Public controller.
     */
    @FormUrlEncoded
    @POST("Public/recordPointAction")
    fun recordPointAction(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Same ChildInfoBean model as getChildinfoList, but served from the StudentInfo controller.
     */
    @GET("StudentInfo/getMemberStuList")
    fun getMemberStuList(@QueryMap map: Map<String, String>): Observable<HttpResultData<ChildInfoBean>>

    /**
     * GrowMadelListResponse comes from the entity package rather than the bean package.
     * getFestivalStuMedal parses into the same type.
     */
    @GET("Medal/getMedalList")
    fun getMadelList(@QueryMap map: Map<String, String>): Observable<HttpResultData<GrowMadelListResponse>>

    // 按节日查询学生徽章
    @GET("Medal/getFestivalStuMedal")
    fun getFestivalStuMedal(@QueryMap map: Map<String, String>): Observable<HttpResultData<GrowMadelListResponse>>

    //学员获取闪卡列表信息
    @GET("FlashCard/getFlashCard")
    fun getFlashCard(@QueryMap map: Map<String, String>):Observable<HttpResultData<MedalCardListBean>>

    //闪卡详细内容
    @GET("FlashCard/getFlashCardDetail")
    fun getFlashCardDetail(@QueryMap map: Map<String, String>):Observable<HttpResultData<MedalCardDetailBean>>


    //获取闪卡集合
    @GET("FlashCard/getFlashCardGroup")
    fun getFlashCardGroup(@QueryMap map: Map<String, String>):Observable<HttpResultData<MedalCardGroupBean>>

    //获取闪卡宣传音
    @GET("FlashCard/getFlashPublicizeAudio")
    fun getFlashPublicizeAudio(@QueryMap map: Map<String, String>):Observable<HttpResultData<Any>>

    //获取闪卡规则
    @GET("FlashCard/flashRule")
    fun getFlashRule(@QueryMap map: Map<String, String>):Observable<HttpResultData<CardRuleBean>>

    /********************* 儿童英语 *************************/

    @GET("PkcEbookkid/getFunctionList")
    fun getBookInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<KidBookDetailBean>>

    /**
     * KidBookGameBean is also the model for ebookWorksDetail, so a work's detail and a game step
     * parse into one type.
     */
    @GET("PkcEbookkid/getStepsMediasInfo")
    fun getGameInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<KidBookGameBean>>

    /**
     * Answer submission for PkcEbookkid steps with an untyped reply, unlike submitAudio, which
     * returns EbookVoiceSubmitResponseBean.
     */
    @FormUrlEncoded
    @POST("PkcEbookkid/submitStepsAction")
    fun submitAnswer(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    // 儿童英语开口跟读评测
    @FormUrlEncoded
    @POST("PkcEbookkid/submitQpyAction")
    fun submitAudio(@FieldMap map: Map<String, String>): Observable<HttpResultData<EbookVoiceSubmitResponseBean>>

    // 儿童英语作品分享
    @GET("PkcEbookkid/getWorkShare")
    fun ebookWorksShare(@QueryMap map: Map<String, String>): Observable<HttpResultData<Any>>

    // 儿童英语作品列表
    @GET("PkcEbookkid/getStuWorks")
    fun ebookWorksList(@QueryMap map: Map<String, String>): Observable<HttpResultData<EbookWorksInfoBean>>

    // 儿童英语作品删除
    @FormUrlEncoded
    @POST("PkcEbookkid/delWorkOneAction")
    fun ebookWorksDelete(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    // 儿童英语作品详情
    @GET("PkcEbookkid/getWorkOneInfo")
    fun ebookWorksDetail(@QueryMap map: Map<String, String>): Observable<HttpResultData<KidBookGameBean>>


    // 儿童英语作品左侧周次菜单
    @GET("PkcEbookkid/getWorkCate")
    fun ebookWorksMenu(@QueryMap map: Map<String, String>): Observable<HttpResultData<List<EbookWorksMenuBean>>>

    /***************** 儿童英语 end ***********************/

    @GET("PkcEbookkid/getTextbookList")
    fun getThemeBook(@QueryMap map: Map<String, String>): Observable<HttpResultData<KidBookListBean>>


    /**
     * Week list parsed into KidHappyThemeBean. getThemeBook just above reads the textbook list
     * from the same controller.
     */
    @GET("PkcEbookkid/getStuTextbookcate")
    fun getThemeWeek(@QueryMap map: Map<String, String>): Observable<HttpResultData<KidHappyThemeBean>>


    /*****************有声书******************/

    // 首页
    @GET("Readcvd/getHomePageInfo")
    fun getRvdHomePageInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdHomeBean>>

    // 书列表 /书单列表
    @GET("Readcvd/getPicPlateList")
    fun getPicPlateList(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdBookInfoBean>>

    // 儿歌列表 /图书列表
    @GET("Readcvd/getPicbooksPageList")
    fun getRvdPicbooksPageList(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdBooksPageBean>>

    // 图书单个详情
    @GET("Readcvd/getPicBooksOneInfo")
    fun getRvdPicBooksOneInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdPicBooksOneInfoBean>>

    // 模块排行
    @GET("Readcvd/getPicbookRanking")
    fun getPicbookRanking(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdRankBean>>

    // 绘本单个详情
    @GET("Readcvd/getPicPlateInfo")
    fun getPicBookInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdPicBookBean>>

    // 绘本选词配音题
    @GET("Readcvd/getPicPlateInfo")
    fun getPicBookQuestion(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdPicBooksReadInfoBean>>

    // 绘本跟读配音题
    @GET("Readcvd/getPicPlateInfo")
    fun getPicBookWordInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdBookVoiceBean>>

    // 绘本完结文件
    @GET("Readcvd/getPicbooksCompletion")
    fun getRvdPicbooksCompletion(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdPicbooksCompletionBean>>

    // 绘本选词配音题【新】
    @GET("Readcvd/getPicBooksReadInfo")
    fun getRvdPicBooksReadInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdPicBooksReadInfoBean>>

    // 绘本跟读配音单题【新】
    @GET("Readcvd/getPicBooksWordInfo")
    fun getRvdPicBooksWordInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdPicBooksWordInfoBean>>

    // 绘本单词配音作品【新】
    @GET("Readcvd/getWorkOneInfo")
    fun getRvdWorkOneInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdWorkOneBean>>

    // 绘本配音题提交
    @FormUrlEncoded
    @POST("Readcvd/submitSoundAction")
    fun submitRvdSoundAction(@FieldMap map: Map<String, String>): Observable<HttpResultData<RvdSubmitResultBean>>

    /**
     * Form POST of word answers with an untyped reply, whereas submitRvdSoundAction just above
     * returns RvdSubmitResultBean.
     */
    @FormUrlEncoded
    @POST("Readcvd/submitWordsAction")
    fun submitWordsAction(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    // 绘本试听记录
    @FormUrlEncoded
    @POST("Readcvd/submitReadAction")
    fun submitRvdReadAction(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    // 绘本录音记录
    @FormUrlEncoded
    @POST("Readcvd/recordingAction")
    fun recordingRvdAction(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    // 我的作品
    @GET("Readcvd/getStuWorks")
    fun getRvdStuWorks(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdMyWorksBean>>

    // 我的作品作品删除
    @FormUrlEncoded
    @POST("Readcvd/delWorkOneAction")
    fun delRvdWorkOneAction(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    // 绘本单词配音作品完成【新】
    @FormUrlEncoded
    @POST("Readcvd/completeWork")
    fun completeRvdWork(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    // 激活卡 绑定卡
    @FormUrlEncoded
    @POST("Activate/activateCardAction")
    fun activateCardAction(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    // 激活卡 获取激活信息
    @GET("Activate/getActivateInfo")
    fun getActivateInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<ActivateInfoBean>>

    // 激活卡 获取权益列表
    @GET("Activate/getEquityList")
    fun getEquityList(@QueryMap map: Map<String, String>): Observable<HttpResultData<EquityListBean>>

    /*****************有声书【新】******************/
    @GET("Readcvd/getPicPlateInfo")
    fun getStoryInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdNewBookStoryBean>>

    // 绘本单个详情【新】包括绘本试听【新】、绘本配音题【新】
    @GET("Readcvd/getPicPlateInfo")
    fun getPicPlateInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<RvdNewBookInfoBean>>

    // 学生入学第一天
    @GET("Login/getStuAllEdition")
    fun getStuAllEdition(@QueryMap map: Map<String, String>): Observable<HttpResultData<HmpNoticeBean>>

    /*****************我要配音******************/
    // 视频/音频列表
    @GET("PkcDubshow/getAudioOne")
    fun getAudioOne(@QueryMap map: Map<String, String>): Observable<HttpResultData<DubShowPicListBean>>

    // 视频/音频列表
    @GET("PkcDubshow/getVideoOne")
    fun getVideoOne(@QueryMap map: Map<String, String>): Observable<HttpResultData<DubShowVideoListBean>>

    /**
     * Home data for PkcDubshow, parsed into DubShowHomeBean. getErShowHome below uses a separate
     * model.
     */
    @GET("PkcDubshow/getShowHome")
    fun getShowHome(@QueryMap map: Map<String, String>): Observable<HttpResultData<DubShowHomeBean>>

    // 私人订制
    @GET("PkcDubshow/getErShowHome")
    fun getErShowHome(@QueryMap map: Map<String, String>): Observable<HttpResultData<DubShowErHomeBean>>

    // 个人配音
    @GET("PkcDubshow/MyWorks")
    fun getStuWorks(@QueryMap map: Map<String, String>): Observable<HttpResultData<DubShowMyWorkListBean>>

    // 作品 单个详情
    @GET("PkcDubshow/MyWorksOneInfo")
    fun getMyWorksOneInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<DubShowMyWorkInfoBean>>

    // 配音提交
    @FormUrlEncoded
    @POST("PkcDubshow/SubmitAudio")
    fun dubShowSubmitAudio(@FieldMap map: Map<String, String>): Observable<HttpResultData<SettlementBean>>

    /*****************挑战卷******************/
    @GET("PkcChallenge/getTextsInfo")
    fun getChallengeTextsInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<ChallengeSelectBean>>

    /**
     * Subject list parsed into ChallengeSubjectBean.
     */
    @GET("PkcChallenge/getSubjects")
    fun getChallengeSubjects(@QueryMap map: Map<String, String>): Observable<HttpResultData<ChallengeSubjectBean>>

    /**
     * Reuses TksTestPaperBean from the task section rather than a Challenge-specific bean.
     */
    @GET("PkcChallenge/getTestpaperBranch")
    fun getTestpaperBranch(@QueryMap map: Map<String, String>): Observable<HttpResultData<TksTestPaperBean>>

    /**
     * This and getUnitBranch parse into the same ChallengeBranchInfoBean and differ only by path.
     */
    @GET("PkcChallenge/getGroupBranch")
    fun getGroupBranch(@QueryMap map: Map<String, String>): Observable<HttpResultData<ChallengeBranchInfoBean>>

    /**
     * Same model as getGroupBranch, requested from PkcChallenge/getUnitBranch.
     */
    @GET("PkcChallenge/getUnitBranch")
    fun getUnitBranch(@QueryMap map: Map<String, String>): Observable<HttpResultData<ChallengeBranchInfoBean>>

    /**
     * Answer history parsed into ClgHistoryAnswersBean.
     */
    @GET("PkcChallenge/getHistoryAnswers")
    fun getHistoryAnswers(@QueryMap map: Map<String, String>): Observable<HttpResultData<ClgHistoryAnswersBean>>

    /**
     * The leading slash resolves this from the host root, not under the base URL path the other
     * PkcChallenge calls use.
     */
    @GET("/PkcChallenge/getExamHistory")
    fun getExamHistory(@QueryMap map: Map<String, String>): Observable<HttpResultData<ClgExamHistoryBean>>

    /**
     * Unit words parsed into ClgRyderWordCardBean.
     */
    @GET("PkcChallenge/getUnitWords")
    fun getUnitWords(@QueryMap map: Map<String, String>): Observable<HttpResultData<ClgRyderWordCardBean>>

    /**
     * PkcChallenge/getQuestion backs three methods: this one, getChallengeQuestionLink and
     * getClgFillPic. The request is built the same way and only the reply model differs, so the
     * caller must pick the method whose model fits the question its map asks for.
     */
    @GET("PkcChallenge/getQuestion")
    fun getChallengeQuestion(@QueryMap map: Map<String, String>): Observable<HttpResultData<ChallengeQusetionInfoBean>>

    /**
     * Scoring is a form POST whose map is named params. Every entry becomes a form field, and the
     * reply is ChallengeScoreBean.
     */
    @FormUrlEncoded
    @POST("PkcChallenge/getScore")
    fun getChallengeScore(@FieldMap params: Map<String, String>): Observable<HttpResultData<ChallengeScoreBean>>

    /**
     * Same path as getChallengeQuestion but parsed into ChallengeQusetionLinkBean, the type
     * getClgFillPic also uses.
     */
    @GET("PkcChallenge/getQuestion")
    fun getChallengeQuestionLink(@QueryMap map: Map<String, String>): Observable<HttpResultData<ChallengeQusetionLinkBean>>

    /**
     * Challenge home data parsed into ChallengeHomeBean.
     */
    @GET("PkcChallenge/getStuTexts")
    fun getStuTexts(@QueryMap map: Map<String, String>): Observable<HttpResultData<ChallengeHomeBean>>

    /**
     * Wrong-answer count parsed into ClgWrongNumBean.
     */
    @GET("PkcChallenge/getStuWrongNum")
    fun getStuWrongNum(@QueryMap map: Map<String, String>): Observable<HttpResultData<ClgWrongNumBean>>

    /**
     * Role list parsed into ClgRoleListBean.
     */
    @GET("PkcChallenge/getRoleList")
    fun getRoleList(@QueryMap map: Map<String, String>): Observable<HttpResultData<ClgRoleListBean>>

    /**
     * The third method on PkcChallenge/getQuestion. Its request and model match
     * getChallengeQuestionLink, and only the name differs.
     */
    @GET("PkcChallenge/getQuestion")
    fun getClgFillPic(@QueryMap map: Map<String, String>): Observable<HttpResultData<ChallengeQusetionLinkBean>>

    /**
     * Wrong-question branch parsed into ClgWrongQuestionBean.
     */
    @GET("PkcChallenge/getWrongQuestionBranch")
    fun getWrongQuestionBranch(@QueryMap map: Map<String, String>): Observable<HttpResultData<ClgWrongQuestionBean>>

    /**
     * Every Library call has a leading slash, so the whole group resolves from the host root. This
     * one posts a log and reads AmpSubmitBean back.
     */
    @FormUrlEncoded
    @POST("/Library/recordActionLog")
    fun lbrRecordActionLog(@FieldMap map: Map<String, String>): Observable<HttpResultData<AmpSubmitBean>>

    /**
     * Age list parsed into LbrAgeBean.
     */
    @GET("/Library/getBookAge")
    fun getLbrBookAge(@QueryMap map: Map<String, String>): Observable<HttpResultData<LbrAgeBean>>

    /**
     * Category book list parsed into LbrCateBookBean.
     */
    @GET("/Library/getCateReadBooksList")
    fun getLbrCateReadBooksList(@QueryMap map: Map<String, String>): Observable<HttpResultData<LbrCateBookBean>>

    /**
     * LbrRecommendBookBean is shared by this call, getLbrRecommendReadBooks,
     * getLbrStuLikeReadBooksList and getLbrStuReadBooksLogList, so all four parse one list shape.
     */
    @GET("/Library/getReadBooksList")
    fun getLbrReadBooksList(@QueryMap map: Map<String, String>): Observable<HttpResultData<LbrRecommendBookBean>>

    /**
     * Single book content parsed into LbrBookContentBean.
     */
    @GET("/Library/getReadBooksOne")
    fun getLbrReadBooksOne(@QueryMap map: Map<String, String>): Observable<HttpResultData<LbrBookContentBean>>

    /**
     * The book's reading task is parsed into LbrReadBookTaskBean.
     */
    @GET("/Library/getReadBooksTask")
    fun getLbrReadBooksTask(@QueryMap map: Map<String, String>): Observable<HttpResultData<LbrReadBookTaskBean>>

    /**
     * Recommended books, using the same model as getLbrReadBooksList.
     */
    @GET("/Library/getRecommendReadBooks")
    fun getLbrRecommendReadBooks(@QueryMap map: Map<String, String>): Observable<HttpResultData<LbrRecommendBookBean>>

    /**
     * Search options parsed into LbrSearchBean.
     */
    @GET("/Library/getSearchCondition")
    fun getLbrSearchCondition(@QueryMap map: Map<String, String>): Observable<HttpResultData<LbrSearchBean>>

    /**
     * Liked books, using the same list model as getLbrReadBooksList.
     */
    @GET("/Library/getStuLikeReadBooksList")
    fun getLbrStuLikeReadBooksList(@QueryMap map: Map<String, String>): Observable<HttpResultData<LbrRecommendBookBean>>

    /**
     * Reading log, again using the shared LbrRecommendBookBean.
     */
    @GET("/Library/getStuReadBooksLogList")
    fun getLbrStuReadBooksLogList(@QueryMap map: Map<String, String>): Observable<HttpResultData<LbrRecommendBookBean>>

    /**
     * Changes like status by form POST. The untyped reply returns no book data, so a list fetched
     * earlier keeps its old like state until it is requested again.
     */
    @FormUrlEncoded
    @POST("/Library/changeReadBooksLikeStatus")
    fun changeLbrReadBooksLikeStatus(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * The leading slash resolves this Adventmap call from the host root. It parses into
     * AmpMapBean, like getMapsResource.
     */
    @GET("/Adventmap/getMapsAllResource")
    fun getMapsAllResource(@QueryMap map: Map<String, String>): Observable<HttpResultData<AmpMapBean>>

    /**
     * Host-root path for PkcDubshow, while the other PkcDubshow calls resolve under the base URL
     * path. The reply is DswPreHomeTypeBean.
     */
    @GET("/PkcDubshow/textbookCate")
    fun textbookCate(@QueryMap map: Map<String,String>):Observable<HttpResultData<DswPreHomeTypeBean>>

    /**
     * The reply from the Api controller is parsed into DubSettingBean.
     */
    @GET("Api/getCourseFactor")
    fun getCourseFactor(@QueryMap map: Map<String, String>): Observable<HttpResultData<DubSettingBean>>

    /**
     * Untyped form POST to Api/recordBackInfo.
     */
    @FormUrlEncoded
    @POST("Api/recordBackInfo")
    fun recordBackInfo(@FieldMap map: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Form POST on the Login controller, separate from updateMemberPass on Patripage.
     */
    @FormUrlEncoded
    @POST("Login/ResetPassword")
    fun resetPassword(@FieldMap params: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * GET on Login/getAuthcode, distinct from getAuthcode on Patripage. The two differ in path
     * only, and both replies are untyped.
     */
    @GET("Login/getAuthcode")
    fun loginGetAuthcode(@QueryMap params: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Overload of logout taking a params map: a form POST to Login/Logout parsed into
     * HttpResultData. logout() instead goes to user/logout/json and parses into HttpResult.
     */
    @FormUrlEncoded
    @POST("Login/Logout")
    fun logout(@FieldMap params: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * The payload is typed JsonObject?, so the data stays a Gson tree rather than a model. The
     * nullable type lets the wrapper carry no data, so the caller must null-check before reading
     * fields.
     */
    @FormUrlEncoded
    @POST("Login/oneclicklogin")
    fun oneClickLogin(@FieldMap params: Map<String, String>): Observable<HttpResultData<JsonObject?>>

    /**
     * Paired with postMadelSure. Both are untyped form POSTs on the Medal controller that change
     * the default medal setting.
     */
    @FormUrlEncoded
    @POST("Medal/cancelMedalStuDefault")
    fun postMadelCancel(@FieldMap params: Map<String, String>): Observable<HttpResultData<Any>>

    /**
     * Counterpart of postMadelCancel, posting to Medal/updateMedalStuDefault.
     */
    @FormUrlEncoded
    @POST("Medal/updateMedalStuDefault")
    fun postMadelSure(@FieldMap params: Map<String, String>): Observable<HttpResultData<Any>>

    /*****************每日一闪******************/

    @GET("FlashCard/drawInfo")
    fun getDrawInfo(@QueryMap map: Map<String, String>): Observable<HttpResultData<CardDrawInfoBean>>

    /**
     * Draw pool parsed into CardExtractpoolBean. getDrawInfo above returns CardDrawInfoBean from
     * the same FlashCard controller.
     */
    @GET("FlashCard/getExtractpool")
    fun getExtractpool(@QueryMap map: Map<String, String>): Observable<HttpResultData<CardExtractpoolBean>>


    /**
     * Despite the get prefix, this is a form POST to FlashCard/drawCard, and its result is
     * CardResultListBean. Each subscription posts again, so resubscribing sends another draw
     * request.
     */
    @FormUrlEncoded
    @POST("FlashCard/drawCard")
    fun getDrawCard(@FieldMap map: Map<String, String>): Observable<HttpResultData<CardResultListBean>>
}
