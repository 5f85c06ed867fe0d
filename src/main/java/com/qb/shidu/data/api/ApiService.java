/*
 * Declares the HTTP endpoints of the reading app's backend as a Retrofit interface, from which
 * Retrofit builds a client at runtime. Each method maps one relative path to a typed call whose
 * result arrives as an RxJava Observable of BaseBean. The payload type is given as BaseBean's
 * generic argument, or BaseBean is left raw when only the server's status matters. Arguments
 * travel in four ways: a whole request object with @Body, single form fields with @Field or
 * @FieldMap under @FormUrlEncoded, multipart parts for the avatar upload, and @Query values on the
 * two GET calls. No state is held here. The caller passes the session id on each call that needs
 * it, under a key spelled either sessionid or sessionId depending on the endpoint, and the server
 * sees only that key, never the Java parameter name.
 */
package com.qb.shidu.data.api;

import com.qb.shidu.data.bean.BaseBean;
import com.qb.shidu.data.bean.LoginInfo;
import com.qb.shidu.data.bean.request.AdBody;
import com.qb.shidu.data.bean.request.BannerRequestBody;
import com.qb.shidu.data.bean.request.CmtUpdatePraiseBody;
import com.qb.shidu.data.bean.request.CommentBody;
import com.qb.shidu.data.bean.request.CommentSendBody;
import com.qb.shidu.data.bean.request.DeviceParam;
import com.qb.shidu.data.bean.request.FollowBody;
import com.qb.shidu.data.bean.request.GetPWDBody;
import com.qb.shidu.data.bean.request.InfoBody;
import com.qb.shidu.data.bean.request.LoginBody;
import com.qb.shidu.data.bean.request.RegisterBody;
import com.qb.shidu.data.bean.request.ResetPWDBody;
import com.qb.shidu.data.bean.request.StoreBody;
import com.qb.shidu.data.bean.request.ThirdLoginBody;
import com.qb.shidu.data.bean.request.UpdateBody;
import com.qb.shidu.data.bean.request.UpdateCollectBody;
import com.qb.shidu.data.bean.request.UpdateReplyPraiseBody;
import com.qb.shidu.data.bean.request.UpdateSpecialCollectBody;
import com.qb.shidu.data.bean.response.AdResponse;
import com.qb.shidu.data.bean.response.Banner;
import com.qb.shidu.data.bean.response.Book;
import com.qb.shidu.data.bean.response.ChannelBean;
import com.qb.shidu.data.bean.response.ChannelContentBean;
import com.qb.shidu.data.bean.response.ChannelDetailBean;
import com.qb.shidu.data.bean.response.ChannelFollowInfo;
import com.qb.shidu.data.bean.response.ChapterListBean;
import com.qb.shidu.data.bean.response.ChargeRecordBean;
import com.qb.shidu.data.bean.response.CmtListResponse;
import com.qb.shidu.data.bean.response.CollectResponse;
import com.qb.shidu.data.bean.response.CommentAllInfo;
import com.qb.shidu.data.bean.response.CommentInfo;
import com.qb.shidu.data.bean.response.CommentMsgBean;
import com.qb.shidu.data.bean.response.CommonBookBean;
import com.qb.shidu.data.bean.response.ConsumeDetailsBean;
import com.qb.shidu.data.bean.response.ConsumeRecordBean;
import com.qb.shidu.data.bean.response.DetailResponse;
import com.qb.shidu.data.bean.response.FindBean;
import com.qb.shidu.data.bean.response.FreeBookBean;
import com.qb.shidu.data.bean.response.MsgNotificationBean;
import com.qb.shidu.data.bean.response.PlanBean;
import com.qb.shidu.data.bean.response.PraiseMsgBean;
import com.qb.shidu.data.bean.response.RecomIndexBean;
import com.qb.shidu.data.bean.response.RecommendInfo;
import com.qb.shidu.data.bean.response.SpecialBean;
import com.qb.shidu.data.bean.response.SpecialDetailBean;
import com.qb.shidu.data.bean.response.UserInfo;
import com.qb.shidu.myreader.greendao.entity.Chapter;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No path here has a leading slash, so each one is resolved relative to whatever base URL the
 * Retrofit instance is built with. With Retrofit's RxJava 2 adapter, a request is sent only when
 * the returned Observable is subscribed, and again on each new subscription. A few paths are
 * declared twice with different types. The path comment/list returns CmtListResponse items in
 * cmtList but CommentInfo items in fetchCommentsNew. The path comment/send takes a CommentBody in
 * issueCmt but a CommentSendBody in sendComment. A server change on either path therefore affects
 * both methods that use it.
 */
public interface ApiService {
    /**
     * The two base URLs share host and port and differ only in scheme: plain http here and https
     * in BASE_URL_LINE. Both end in a slash, which Retrofit requires of a base URL. The slash also
     * makes the relative paths below append after the base rather than replace its last segment.
     */
    String BASE_URL_TEST = "http://203.0.113.10:8100/";
    /**
     * Fields in an interface are implicitly public static final, so any class can read either
     * constant as ApiService.BASE_URL_LINE or ApiService.BASE_URL_TEST without an instance.
     */
    String BASE_URL_LINE = "https://203.0.113.10:8100/";


    @POST("account/postDeviceinfo")
    Observable<BaseBean<Integer>> postInfo(@Body DeviceParam bean);

    //获取验证码
    @POST("account/getSmsCode_register")
    @FormUrlEncoded
    Observable<BaseBean> getSmsCode(@Field("mobile") String mobile);

    //注册
    @POST("account/register")
    Observable<BaseBean> register(@Body RegisterBody body);

    //登录
    @POST("account/login")
    Observable<BaseBean<UserInfo>> login(@Body LoginBody body);

    //老用户登录
    @POST("user/loginOld")
    @FormUrlEncoded
    Observable<BaseBean<LoginInfo>> loginOld(@Field("mobile") String mobile, @Field("pwd") String pwd, @Field("zone") String area);

    //第三方登录
    @POST("account/thirdLogin")
    Observable<BaseBean<UserInfo>> thirdLogin(@Body ThirdLoginBody body);

    //获取忘记密码验证码
    @POST("account/getSmsCode_modifyPass")
    @FormUrlEncoded
    Observable<BaseBean> getPWDSmsCode(@Field("mobile") String mobile);

    //获取密码
    @POST("user/resetPassword")
    Observable<BaseBean> getPassword(@Body GetPWDBody body);

    //根据性别获取频道
    @POST("channel/getBySex")
    @FormUrlEncoded
    Observable<BaseBean<List<ChannelBean>>> fetchOneChannel(@Field("sex") int sex);

    //获取小说频道信息
    @POST("channel/allChannel")
    Observable<BaseBean<List<ChannelBean>>> fetchAllChannel();

    //获取书籍信息
    @POST("channel/channelContent")
    @FormUrlEncoded
    Observable<BaseBean<List<ChannelContentBean>>> fetchChannelContent(@Field("channelId") int channelId, @Field("type") int type, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //获取频道的书籍信息
    @POST("channel/channelDetail")
    @FormUrlEncoded
    Observable<BaseBean<ChannelDetailBean>> fetchChannelDetail(@Field("channelId") int channelId, @Field("sessionid") String session);

    //获取频道的关注信息
    @POST("channel/channelFollow")
    @FormUrlEncoded
    Observable<BaseBean<List<ChannelFollowInfo>>> fetchChannelFocus(@Field("sessionid") String sessionId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //关注/取消关注小说的频道
    @POST("channel/updateFollow")
    Observable<BaseBean> updateFollow(@Body FollowBody body);

    //分页获取全部书籍
    @POST("content/allBook")
    @FormUrlEncoded
    Observable<BaseBean<RecomIndexBean>> fetchRecomContent(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //精品推荐
    @POST("content/recommendHeavy")
    @FormUrlEncoded
    Observable<BaseBean<List<Book>>> recomHeavy(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //新书推荐
    @POST("content/recommendNewBook")
    @FormUrlEncoded
    Observable<BaseBean<List<Book>>> recomNewBook(@Field("type") int type);

    //限时免费
    @POST("content/limitedTimeFree")
    Observable<BaseBean<List<FreeBookBean>>> fetchFreeBooks();

    //书库推荐
    @POST("bookstore/bookStoreRecommend")
    Observable<BaseBean<List<CommonBookBean>>> fetchStoreBooks(@Body StoreBody body);

    //获取专题
    @POST("special/getSpecial")
    Observable<BaseBean<List<SpecialBean>>> fetchSpecial();

    //获取更多专题

    @POST("special/getMoreSpecial")
    @FormUrlEncoded
    Observable<BaseBean<List<SpecialBean>>> fetchSpecialMore(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //搜索热词
    @POST("content/hotSearch")
    Observable<BaseBean<List<String>>> hotSearch();

    //搜索
    @POST("content/search")
    @FormUrlEncoded
    Observable<BaseBean<List<Book>>> search(@FieldMap Map<String, Object> map);

    //获取广告信息接口
    @POST("ad/getAd")
    Observable<BaseBean<AdResponse>> getAd(@Body AdBody body);

    //获取轮播广告
    @POST("banner/list")
    Observable<BaseBean<List<Banner>>> banner(@Body BannerRequestBody bean);

    //修改用户信息
    @POST("user/modifyInfo")
    Observable<BaseBean> modifyInfo(@Body InfoBody body);

    //修改头像
    @Multipart
    @POST("user/uploadAvatar")
    Observable<BaseBean<String>> updateAvator(@Part okhttp3.MultipartBody.Part avator, @Part("sessionid") RequestBody session);

    //查询用户书币信息
    @GET("user/bookMoney")
    Observable<BaseBean<UserInfo>> bookMoney(@Query("sessionid") String sessionid);

    //修改密码
    @POST("user/modifyPassword")
    Observable<BaseBean> resetPassword(@Body ResetPWDBody body);

    //消费记录
    @POST("user/consumeRecord")
    @FormUrlEncoded

    Observable<BaseBean<List<ConsumeRecordBean>>> consumeRecord(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("sessionId") String sessionId);

    //充值记录
    @POST("user/chargeRecord")
    @FormUrlEncoded

    Observable<BaseBean<List<ChargeRecordBean>>> chargeRecord(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("sessionId") String sessionId);

    //书币充值
    @POST("user/preCharge")
    @FormUrlEncoded

    Observable<BaseBean<Object>> preCharge(@Field("money") int money, @Field("payWay") int payWay, @Field("sessionid") String sessionid);

    //消费详情
    @POST("user/consumeDetails")
    @FormUrlEncoded

    Observable<BaseBean<List<ConsumeDetailsBean>>> consumeDetails(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("expensesRecordId") int expensesRecordId, @Field("sessionId") String sessionid);

    //获取用户留言
    @FormUrlEncoded
    @POST("message/comment")
    Observable<BaseBean<List<CommentMsgBean>>> fetchCommentsMsg(@Field("sessionid") String sessionid, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //获取用户点赞
    @FormUrlEncoded
    @POST("message/praise")
    Observable<BaseBean<List<PraiseMsgBean>>> fetchPraiseMsg(@Field("sessionid") String sessionid, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //获取用户通知
    @FormUrlEncoded
    @POST("message/notification")
    Observable<BaseBean<List<MsgNotificationBean>>> fetchNotification(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("os") int os, @Field("sessionid") String sessionid);

    //提交意见反馈
    @FormUrlEncoded
    @POST("message/feedback")
    Observable<BaseBean> feedback(@Field("sessionid") String sessionid, @Field("content") String content);

    //获取消息提示类型，有没有未读消息
    @FormUrlEncoded
    @POST("message/messagePrompt")
    Observable<BaseBean<Integer>> messagePrompt(@Field("sessionid") String sessionid);

    //获取评论接口
    @FormUrlEncoded
    @POST("comment/list")
    Observable<BaseBean<List<CmtListResponse>>> cmtList(@Field("contentId") int contentId, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize, @Field("sessionid") String sessionid);


    //发表评论接口
    @POST("comment/send")
    Observable<BaseBean> issueCmt(@Body CommentBody body);

    //发表回复接口
    @POST("comment/reply")
    Observable<BaseBean> issueCmtReply(@Body CommentBody body);

    //赞/踩评论
    @POST("comment/updatePraise")
    Observable<BaseBean> cmtPraiseUpdate(@Body CmtUpdatePraiseBody body);

    //获取精彩评论接口
    @FormUrlEncoded
    @POST("comment/goodComment")
    Observable<BaseBean<List<CommentInfo>>> fetchCommentsAmazing(@Field("contentId") int contentId, @Field("sessionid") String sessionid);

    //获取最新评论接口
    @FormUrlEncoded
    @POST("comment/list")
    Observable<BaseBean<List<CommentInfo>>> fetchCommentsNew(@Field("contentId") int contentId, @Field("sessionid") String sessionid, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //获取评论详情
    @FormUrlEncoded
    @POST("comment/commentDetails")
    Observable<BaseBean<List<CommentAllInfo.CommentInfoBean>>> fetchCommentDetail(@Field("commentId") int commentId, @Field("sessionid") String sessionid, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //点赞/踩回复
    @POST("comment/updateReplyPraise")
    Observable<BaseBean> updateReplyPraise(@Body UpdateReplyPraiseBody body);

    //获取策划列表
    @FormUrlEncoded
    @POST("getActivity")
    Observable<BaseBean<List<PlanBean>>> fetchPlans(@Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //策划点赞\踩接口
    @POST("comment/updatePraiseTread")
    Observable<BaseBean> updatePraiseTread(@Body UpdateReplyPraiseBody body);

    //发现
    @POST("content/find")
    Observable<BaseBean<List<FindBean>>> find();

    //获取专题详情
    @FormUrlEncoded
    @POST("special/getSpecialDetail")
    Observable<BaseBean<SpecialDetailBean>> fetchSpecialDetail(@Field("specialId") int specialId, @Field("sessionid") String sessionid);

    //更新专题收藏
    @POST("special/updateCollection")
    Observable<BaseBean> updateSpecialCollect(@Body UpdateSpecialCollectBody body);

    //获取收藏列表接口
    @FormUrlEncoded
    @POST("message/contentCollection")
    Observable<BaseBean<List<CollectResponse>>> collectContents(@Field("sessionid") String sessionid, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //获取关注列表接口
    @FormUrlEncoded
    @POST("message/specialFollow")
    Observable<BaseBean<List<SpecialBean>>> collectSpecials(@Field("sessionid") String sessionid, @Field("pageNo") int pageNo, @Field("pageSize") int pageSize);

    //收藏和关注的删除接口
    @FormUrlEncoded
    @POST("message/collectionBatchDelete")
    Observable<BaseBean> deleteContents(@Field("sessionid") String sessionid, @Field("contentids") String contentids);

    /**
     * Same shape as deleteContents but on a separate path. The Java parameter name identification
     * means nothing to the server, which receives the value under the form key contentids. All ids
     * to delete travel in that one string field, so callers must combine them into it before
     * making the call.
     */
    @FormUrlEncoded
    @POST("message/specialBatchDelete")
    Observable<BaseBean> deleteSpecials(@Field("sessionid") String sessionid, @Field("contentids") String identification);

    //目录接口
    @POST("detail/readTheDirectory")
    @FormUrlEncoded
    Observable<BaseBean<List<Chapter>>> readTheDirectory(@Field("contentId") int id, @Field("sessionid") String sessionid);


    //目录接口
    @GET("detail/purchaseChapterCatalog")
    Observable<BaseBean<List<ChapterListBean>>> postChapterList(@Query("contentId") int contentId, @Query("sessionid") String sessionid);

    /**
     * 根据id查询对应的章节内容
     */
    @POST("detail/findChapterContentByChapterId")
    @FormUrlEncoded
    Observable<BaseBean<Chapter>> findChapterContentByChapterId(@Field("chapterId") int id, @Field("sessionid") String sessionid);

    //购买章节接口
    @POST("detail/purchaseChapter")
    @FormUrlEncoded
    Observable<BaseBean> purchaseChapter(@Field("sessionId") String sessionId, @Field("bookId") int bookId, @Field("chapterIds") String chapterId, @Field("allBooks") int allBooks);


    /**
     * 收藏
     */

    @POST("detail/updateCollection")
    Observable<BaseBean> updateCollect(@Body UpdateCollectBody bean);

    /**
     * The type argument fills the {type} placeholder, so one method can reach any path under
     * detail/. For example, type "updateCollection" posts an UpdateBody to
     * detail/updateCollection, the same path that updateCollect uses with a different body class.
     * Retrofit percent-encodes path values by default, so a slash inside type becomes %2F and
     * cannot add extra path segments. A null type makes Retrofit throw when the call is built.
     */
    @POST("detail/{type}")
    Observable<BaseBean> update(@Path("type") String type, @Body UpdateBody body);


    /**
     * The path keeps its trailing slash, so the request goes to the base URL plus detail/ rather
     * than plain detail. The content id and session id go in the form body, and the server answers
     * with a DetailResponse wrapped in BaseBean.
     */
    @POST("detail/")
    @FormUrlEncoded
    Observable<BaseBean<DetailResponse>> detail(@Field("contentId") int id, @Field("sessionid") String sessionid);

    /**
     * 获取推荐的内容
     */
    @POST("detail/recommend")
    @FormUrlEncoded
    Observable<BaseBean<List<RecommendInfo>>> recommend(@Field("contentId") int id, @Field("detailIds") String detailIds);

    /**
     * 评论
     */
    @POST("comment/send")
    Observable<BaseBean> sendComment(@Body CommentSendBody body);


    @FormUrlEncoded
    @POST("user/loginout")
    Observable<BaseBean> loginout(@Field("sessionid") String sessionid);
}
