package com.fenlaza.pmobile3.viewmodels.mambo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.KeyMambo
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapMamboRequest
import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okhttp3.RequestBody

/**
 * ViewModel ghi nhật kí hoạt động (activity) của người dùng
 */
class MamboViewModel : ViewModel() {

    companion object {
        const val SIGN_UP = "sign_up"
        const val SIGN_IN = "login"
        /**
         * This separator joins the keys into one string that convertToMetadata splits again, so no
         * key may contain it. Values are passed as a list and are never joined or split.
         */
        const val SYM_SPLIT = ":::"
    }

    /**
     * Livedata notify khi trả về kết quả ghi log... success hay thất bại
     */
    var mMamboLiveData = ResourceLiveData<BaseResponseModel>()

    /**
     * Trigger khi call api ghi log (chỉ khi bật gamification round 2).
     */
    fun onMamboSubmit(mamboModel: MamboModel) {
        val context = AppApplication.instance
        // The setting is checked before the coroutine starts. When round 2 gamification is off,
        // nothing is sent and mMamboLiveData receives no update.
        if (!getSettingGeneralApp(context).isOnRound2Gamification) return
        // The request runs in viewModelScope, so a call still in flight is cancelled when this
        // ViewModel is cleared.
        viewModelScope.launch {
            val service = BuildClientPhase1.getGamificationR2Service()
            // Các verb không có dữ liệu thì không gọi api
            val flowApi: Flow<BaseResponseModel>? = when (mamboModel.verb) {

                // Each branch only builds a cold Flow; the request is made when it is collected.
                VerbType.SUBMIT_NEW_POST.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapSubmitNewPost(
                        verb = mamboModel.verb,
                        groupName = mamboModel.groupName,
                        counterTag = mamboModel.counterTag,
                        personTag = mamboModel.personTag,
                        topicTag = mamboModel.topicTag
                    )
                )

                VerbType.COMMENT_POST.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapCommentAPost(
                        verb = mamboModel.verb,
                        groupName = mamboModel.groupName,
                        counterTag = mamboModel.counterTag,
                        personTag = mamboModel.personTag,
                        topicTag = mamboModel.topicTag
                    )
                )

                VerbType.LIKE_POST.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapLikeAPost(
                        verb = mamboModel.verb,
                        groupName = mamboModel.groupName,
                        authorUserName = mamboModel.authorUserName
                    )
                )

                VerbType.JOIN_GROUP.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapJoinGroup(
                        verb = mamboModel.verb,
                        groupName = mamboModel.groupName
                    )

                )
                VerbType.READ_ARTICLE.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapReadArticle(
                        verb = mamboModel.verb,
                        articleID = mamboModel.articleID
                    )
                )
                VerbType.READ_ANALYST_CALL.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapReadAnalyst(
                        verb = mamboModel.verb,
                        analystCallDetailID = mamboModel.analystCallDetailID
                    )
                )

                VerbType.ADD_COUNTER_WATCHLIST.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapAddCounterToWatchlist(
                        verb = mamboModel.verb,
                        counterCode = mamboModel.counterCode,
                        productType = mamboModel.productType
                    )
                )
                VerbType.SUBMIT_ORDER.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapSubmitOrder(
                        verb = mamboModel.verb,
                        counterCode = mamboModel.counterCode,
                        productType = mamboModel.productType,
                        side = mamboModel.side,
                        orderType = mamboModel.orderType,
                        fundSource = mamboModel.fundSource,
                        settlementCurrency = mamboModel.settlementCurrency
                    )
                )

                VerbType.VIEW_GROUP_PAGE.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapViewAGroupPage(
                        verb = mamboModel.verb,
                        groupName = mamboModel.groupName
                    )
                )
                // This verb builds no request and is dropped.
                VerbType.USE_MULTISCREENER.verb -> null
                VerbType.VIEW_COUNTER_DETAIL.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapViewCounterDetail(
                        verb = mamboModel.verb,
                        counterCode = mamboModel.counterCode,
                        productType = mamboModel.productType,
                        primaryTab = mamboModel.primaryTab
                    )
                )
                VerbType.VIEW_MAIN_PAGE.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapViewPageFromBottomMainMenu(
                        verb = mamboModel.verb,
                        mainTab = mamboModel.mainTab,
                        primaryTab = mamboModel.primaryTab,
                        secondaryTab = mamboModel.secondaryTab
                    )
                )

                // The verb alone is sent, with no metadata entries.
                VerbType.VIEW_NEWS_DETAIL.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMap(
                        verb = mamboModel.verb
                    )

                )
                VerbType.VIEW_DAILY_MORNING_NOTE.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMap(
                        verb = mamboModel.verb
                    )

                )
                VerbType.VIEW_THEMATIC_PORTFOLIO_DETAIL.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapViewThematicPortfolioDetail(
                        verb = mamboModel.verb,
                        thematicPortfolioId = mamboModel.thematicPortfolioId
                    )
                )

                // This verb builds no request and is dropped.
                VerbType.COMPLETE_QUIZ.verb -> null
                // The verb alone is sent, with no metadata entries.
                VerbType.CREATE_WATCHLIST.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMap(verb = mamboModel.verb)
                )

                VerbType.UPLOAD_PROFILE_PHOTO.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMap(verb = mamboModel.verb)
                )

                VerbType.REGISTER_SEMINAR.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapRegisterSeminar(verb = mamboModel.verb,
                        seminarName = mamboModel.seminarName, seminarId = mamboModel.seminarId)
                )
                // This verb builds no request and is dropped.
                VerbType.FUNDED_ACCOUNT.verb -> null
                VerbType.CREATE_COMMUNITY_PROFILE.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMap(
                        verb = mamboModel.verb
                    )
                )

                // memberId is passed as received, and the builder maps a null memberId to "".
                VerbType.FOLLOW_MEMBER.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapFollowAMember(verb = mamboModel.verb,
                        memberId = mamboModel.memberId, memberUserName = mamboModel.memberUserName.toString())
                )

                VerbType.SHARE_POST_TO_EXTERNAL.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapSharePostExternal(verb = mamboModel.verb,
                        groupName = mamboModel.groupName, authorUserName = mamboModel.authorUserName)
                )

                VerbType.BOOKMARK_POST.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapBookmarkAPost(verb = mamboModel.verb,
                        groupName = mamboModel.groupName, authorUserName = mamboModel.authorUserName)
                )

                // guideId is passed as received. Which preparePartMapReadGuide overload applies
                // depends on whether the argument type is nullable.
                VerbType.READ_GUIDE.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapReadGuide(verb = mamboModel.verb,
                        guideId = mamboModel.guideId)
                )

                // No verb is passed here. The request body is the map from
                // preparePartMapDoneOrder, which carries neither verb nor metadata.
                VerbType.DONE_ORDER.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMapDoneOrder()
                )

                // The verb alone is sent, with no metadata entries.
                VerbType.RENAME_WATCHLIST.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMap(verb = mamboModel.verb)
                )

                // The verb alone is sent, with no metadata entries.
                VerbType.DELETE_WATCHLIST.verb -> service.updateUserActivityBehaviour(
                    partMap = preparePartMap(verb = mamboModel.verb)
                )
                else -> null
            }
            // A null flow comes from verbs with no request and from unknown verbs. In that case
            // mMamboLiveData is left unchanged, so observers get no success or failure for those
            // events.
            flowApi?.collectToResource(mMamboLiveData)
        }
    }

    /**
     * Chuẩn bị map data cho api Submit New Post
     */
    fun preparePartMapSubmitNewPost(
        verb: String = "",
        groupName: String = "",
        counterTag: String = "",
        personTag: String = "",
        topicTag: String = ""
    ): HashMap<String, RequestBody> {
        // The key order here must match the value order in arrayValue, because convertToMetadata
        // pairs them by position.
        val arrayKey = KeyMambo.GROUP_NAME.key + SYM_SPLIT + KeyMambo.COUNTER_TAG.key + SYM_SPLIT +
                KeyMambo.PERSON_TAG.key + SYM_SPLIT + KeyMambo.TOPIC_TAG.key

        // All four values are passed even when some are empty. For example, groupName "g" with
        // the rest empty pairs "g" with GROUP_NAME and "" with the other three keys.
        val arrayValue = listOf(groupName, counterTag, personTag, topicTag)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Input key, value convert sang define json chung của tất cả các API
     */
    private fun convertToMetadata(keys: String, values: List<String>): String {
        // The keys string is split on ":::" and each key is paired with the value at the same
        // index, so values must hold at least as many elements as there are keys. Fewer elements
        // throws IndexOutOfBoundsException. Values are never split, so they may contain any text,
        // ":::" included.
        val keyList = keys.split(SYM_SPLIT)
        var result = ""
        // For keys "a:::b" and values ["x", ""] the result is
        // [{"name":"a","value":"x"},{"name":"b","value":""}]. The last entry gets no trailing
        // comma.
        keyList.indices.forEach {
            // Names and values are written as JSON string literals by JsonHelper, so double quotes
            // and backslashes are escaped.
            result += "{\"name\":${JsonHelper.toJson(keyList[it])},\"value\":${JsonHelper.toJson(values[it])}}${if (it != keyList.size - 1) "," else ""}"
        }
        return "[$result]"
    }

    /**
     * Chuẩn bị map data cho api Comment A Post
     */
    fun preparePartMapCommentAPost(
        verb: String = "",
        groupName: String = "",
        counterTag: String = "",
        personTag: String = "",
        topicTag: String = ""
    ): HashMap<String, RequestBody> {
        // The keys and their order are the same as for Submit New Post; only the verb tells the
        // two events apart.
        val arrayKey = KeyMambo.GROUP_NAME.key + SYM_SPLIT + KeyMambo.COUNTER_TAG.key + SYM_SPLIT +
                KeyMambo.PERSON_TAG.key + SYM_SPLIT + KeyMambo.TOPIC_TAG.key

        val arrayValue = listOf(groupName, counterTag, personTag, topicTag)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)

    }

    /**
     * Chuẩn bị map data cho api Like A Post
     */
    fun preparePartMapLikeAPost(
        verb: String = "",
        groupName: String = "",
        authorUserName: String = ""
    ): HashMap<String, RequestBody> {
        // The key order must match arrayValue: group name first, then author user name.
        val arrayKey = KeyMambo.GROUP_NAME.key + SYM_SPLIT + KeyMambo.AUTHOR_USER_NAME.key
        val arrayValue = listOf(groupName, authorUserName)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api Join Group
     */
    fun preparePartMapJoinGroup(
        verb: String = "",
        groupName: String = ""
    ): HashMap<String, RequestBody> {
        // With a single key no separator is needed, and groupName is the one value.
        val arrayKey = KeyMambo.GROUP_NAME.key
        val arrayValue = listOf(groupName)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api Read Guide
     */
    private fun preparePartMapReadGuide(
        verb: String = "",
        guideId: Int? = null
    ): HashMap<String, RequestBody> {
        val arrayKey = KeyMambo.GUIDE_ID.key
        // On a nullable Int, toString() yields the text "null" when guideId is null, so the server
        // receives "null" rather than an empty value.
        val arrayValue = listOf(guideId.toString())
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)

    }
    /**
     * Chuẩn bị map data cho api Read Article
     */
    fun preparePartMapReadArticle(
        verb: String = "",
        articleID: Int? = null
    ): HashMap<String, RequestBody> {
        val arrayKey = KeyMambo.ARTICLE_ID.key
        // A null articleID is sent as the text "null", unlike the thematic portfolio and seminar
        // builders, which send "" for null.
        val arrayValue = listOf(articleID.toString())
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)

    }

    /**
     * Chuẩn bị map data cho api Read Analyst Call
     */
    fun preparePartMapReadAnalyst(
        verb: String = "",
        analystCallDetailID: Int? = null
    ): HashMap<String, RequestBody> {
        val arrayKey = KeyMambo.ANALYST_CALL_DETAIL_ID.key
        // A null analystCallDetailID is sent as the text "null".
        val arrayValue = listOf(analystCallDetailID.toString())
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api Add Counter To Watchlist
     */
    fun preparePartMapAddCounterToWatchlist(
        verb: String = "",
        counterCode: String = "",
        productType: String = ""
    ): HashMap<String, RequestBody> {
        // The key order must match arrayValue: counter code, then product type.
        val arrayKey = KeyMambo.COUNTER_CODE.key + SYM_SPLIT + KeyMambo.PRODUCT_TYPE.key
        val arrayValue = listOf(counterCode, productType)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api Submit Order
     */
    fun preparePartMapSubmitOrder(
        verb: String = "",
        counterCode: String = "",
        productType: String = "",
        side: String = "",
        orderType: String = "",
        fundSource: String = "",
        settlementCurrency: String = ""
    ): HashMap<String, RequestBody> {
        // Six keys are paired by position with the six values in arrayValue. Adding a field means
        // adding it at the same place in arrayKey and arrayValue.
        val arrayKey = KeyMambo.COUNTER_CODE.key + SYM_SPLIT + KeyMambo.PRODUCT_TYPE.key +
                SYM_SPLIT + KeyMambo.SIDE.key + SYM_SPLIT + KeyMambo.ORDER_TYPE.key +
                SYM_SPLIT + KeyMambo.FUND_SOURCE.key + SYM_SPLIT + KeyMambo.SETTLEMENT_CURRENCY.key
        val arrayValue = listOf(counterCode, productType, side, orderType, fundSource, settlementCurrency)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api View A Group Page
     */
    fun preparePartMapViewAGroupPage(
        verb: String = "",
        groupName: String = ""
    ): HashMap<String, RequestBody> {
        val arrayKey = KeyMambo.GROUP_NAME.key
        val arrayValue = listOf(groupName)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api View Counter Detail
     */
    fun preparePartMapViewCounterDetail(
        verb: String = "",
        counterCode: String = "",
        productType: String = "",
        primaryTab: String = ""
    ): HashMap<String, RequestBody> {
        // The key order must match arrayValue: counter code, product type, primary tab.
        val arrayKey = KeyMambo.COUNTER_CODE.key + SYM_SPLIT + KeyMambo.PRODUCT_TYPE.key + SYM_SPLIT + KeyMambo.PRIMARY_TAB.key
        val arrayValue = listOf(counterCode, productType, primaryTab)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api View Main Page
     */
    fun preparePartMapViewPageFromBottomMainMenu(
        verb: String = "",
        mainTab: String = "",
        primaryTab: String = "",
        secondaryTab: String = ""
    ): HashMap<String, RequestBody> {
        // The key order must match arrayValue: main tab, primary tab, secondary tab.
        val arrayKey = KeyMambo.MAIN_TAB.key + SYM_SPLIT + KeyMambo.PRIMARY_TAB.key + SYM_SPLIT + KeyMambo.SECONDARY_TAB.key
        val arrayValue = listOf(mainTab, primaryTab, secondaryTab)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api View Thematic Portfolio Detail
     */
    fun preparePartMapViewThematicPortfolioDetail(
        verb: String = "",
        thematicPortfolioId: Int? = null
    ): HashMap<String, RequestBody> {
        val arrayKey = KeyMambo.THEMATIC_PORTFOLIO_ID.key
        // Null is mapped to "" here, so the metadata value is empty rather than the text "null".
        val arrayValue = listOf(thematicPortfolioId?.toString() ?: "")
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api Register Seminar
     */
    fun preparePartMapRegisterSeminar(
        verb: String = "",
        seminarName: String = "",
        seminarId: Int? = null
    ): HashMap<String, RequestBody>{
        val arrayKey = KeyMambo.SEMINAR_NAME.key + SYM_SPLIT + KeyMambo.SEMINAR_ID.key
        // A null seminarId becomes "".
        val arrayValue = listOf(seminarName, seminarId?.toString() ?: "")
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho các api khác ko có trường param
     */
    fun preparePartMap(
        verb: String = ""
    ): HashMap<String, RequestBody> {
        // Only the verb is given, so toMap runs with its default for the metadata argument.
        return BaseMapMamboRequest().toMap(verb = verb)
    }

    /**
     * Chuẩn bị map data cho api Follow A Member
     */
    fun preparePartMapFollowAMember(
        verb: String = "",
        memberId: String? = "",
        memberUserName: String = "",
    ): HashMap<String, RequestBody> {
        val arrayKey = KeyMambo.MEMBER_ID.key + SYM_SPLIT + KeyMambo.MEMBER_USERNAME.key
        // A null memberId is sent as "", while memberUserName is already converted with toString()
        // at the call site.
        val arrayValue = listOf(memberId ?: "", memberUserName)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api Share Post To External
     */
    fun preparePartMapSharePostExternal(
        verb: String = "",
        groupName: String = "",
        authorUserName: String = "",
    ): HashMap<String, RequestBody> {
        // The key order must match arrayValue: group name, then author user name.
        val arrayKey = KeyMambo.GROUP_NAME.key + SYM_SPLIT + KeyMambo.AUTHOR_USER_NAME.key
        val arrayValue = listOf(groupName, authorUserName)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Chuẩn bị map data cho api Bookmark A Post
     */
    fun preparePartMapBookmarkAPost(
        verb: String = "",
        groupName: String = "",
        authorUserName: String = "",
    ): HashMap<String, RequestBody> {
        // The key order must match arrayValue: group name, then author user name.
        val arrayKey = KeyMambo.GROUP_NAME.key + SYM_SPLIT + KeyMambo.AUTHOR_USER_NAME.key
        val arrayValue = listOf(groupName, authorUserName)
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * This overload takes a non-null Int and differs from the Int? version only in nullability.
     * Kotlin picks it when the argument type is a non-null Int.
     */
    private fun preparePartMapReadGuide(
        verb: String = "",
        guideId: Int,
    ): HashMap<String, RequestBody> {
        val arrayKey = KeyMambo.GUIDE_ID.key
        val arrayValue = listOf(guideId.toString())
        val metaData = convertToMetadata(arrayKey, arrayValue)
        return BaseMapMamboRequest().toMap(metaData, verb)
    }

    /**
     * Api Done Order hiện chưa gửi dữ liệu: luôn trả về map rỗng
     */
    private fun preparePartMapDoneOrder(
        verb: String = "",
        counterCode: String = "",
        productType: String = "",
        side: String = "",
        orderType: String = "",
        fundSource: String = "",
        settlementCurrency: String = ""
    ): HashMap<String, RequestBody> {
        val map = hashMapOf<String, RequestBody>()
        Gson()
        return map
    }


}
