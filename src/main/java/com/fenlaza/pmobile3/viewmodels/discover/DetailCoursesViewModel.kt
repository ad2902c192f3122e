/*
 * Supplies a course-detail screen with a fixed catalogue of six investment courses through
 * LiveData. Nothing is loaded until getDataDetailCourse is called. That method builds the whole
 * list in memory from literal strings, then publishes it in one assignment to the private
 * MutableLiveData, which observers read through the mListDetailCourses property. All six courses
 * share one trainer object, one avatar URL and one list of eight content sections, so only each
 * course's image, title and summary differ. Calling the method again rebuilds every object and
 * pushes a new list to observers.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.model.CourseContent
import com.fenlaza.pmobile3.model.CourseModel
import com.fenlaza.pmobile3.model.Trainer

/**
 * Because it extends ViewModel, the course list survives configuration changes. Its data stays
 * unset (value null) until getDataDetailCourse runs.
 */
class DetailCoursesViewModel : ViewModel() {

    /**
     * This is the backing store. Its value is null before the first getDataDetailCourse call, so
     * observers get no data and must handle null until then.
     */
    private val _mListDetailCourses = MutableLiveData<List<CourseModel>>()
    /**
     * Returns the same instance as the backing field, typed as MutableLiveData. Code outside the
     * class can therefore both observe it and assign a new value to it directly.
     */
    val mListDetailCourses :MutableLiveData<List<CourseModel>>
        get() {
            return _mListDetailCourses
        }
    /**
     * This avatar URL is passed unchanged into every CourseModel built below, so changing it
     * changes the avatar for all six courses.
     */
    private val mLinkAvatar: String = "https://s3-alpha-sig.figma.com/img/aa72/6c62/fd4814fe64c37546451648c6cebb7bd8?Expires=1642982400&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER"
    /**
     * Image URL for the single Trainer instance that all courses share.
     */
    private val mImageTrainer: String = "https://s3-alpha-sig.figma.com/img/1981/1403/5e048c874e680879057bc0c8445891fb?Expires=1642982400&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER"
    /**
     * Builds new lists on every call and replaces the published value. Nothing guards against
     * repeat calls, so each call sends observers a fresh but identical list. The method runs
     * synchronously and ends in a LiveData value assignment, so it must be called on the main
     * thread.
     */
    fun getDataDetailCourse(){
        val detailCourses = arrayListOf<CourseModel>()
            // One content list is filled once and passed by reference to all six courses. Adding
            // or removing a section here changes the detail view of every course, and the section
            // order here is the order each course receives.
            val courseContents = arrayListOf<CourseContent>()
             // One Trainer object is reused by every course. Its third argument repeats the text
             // of the last content section word for word, so editing one does not update the
             // other.
             val trainer =  Trainer(mImageTrainer,"Trainer","In addition, for courses commencing between 8 April 2020 and 31 December 2020 (both dates inclusive),  IBF will give S$10/hour of eligible training & assessment hours for self-sponsored participants.\n" +
                     "\n" +
                     "For more information, please refer to IBF website.\n" +
                     "\n" +
                     "Note: Participants are required to bring their laptop for hands-on purpose","Alex Morgan")
        // Intialize course Content
        courseContents.addAll(listOf(CourseContent("Introduction","This course is designed for finance professionals who want to gain a deeper understanding and practical knowledge of investment and trading concepts, developed accordingly to IBF standards.\n" +
                "\n" +
                "This course is accredited under IBF standards. SkillsFuture credits can be used for this course."),
            CourseContent("Programme Objectives","Equip participants with the professional knowledge of Fundamental and Technical Analysis\n" +
                    "Equip participants with practical skills in devising investment strategies and proper portfolio management techniques\n" +
                    "Enable participants to provide quality sales support and financial advice to their customers"),
            CourseContent("Target Audience","Trading representative, finance professionals and investors who want to gain a deeper understanding and practical knowledge of investment and trading concepts"),
            CourseContent("Course Outline","Introduction to Equities Investment, how financial market ecosystem works and the impact of market trends\n" +
                    "Fundamental Analysis, to determine a company’s intrinsic value\n" +
                    "Technical Analysis, to determine the existence and strength of trends to forecast future price movements and market positions to take\n" +
                    "Behavioural Finance, to understand how individual irrational financial decisions can impact on investment decisions and performance of investments\n" +
                    "Complete Equities Investment System, to derive a process in making rational investment decisions through understanding of individual investment objective with active risk management and accounting techniques"),
            CourseContent("Learning Outcomes","Raise performance with improved awareness of financial markets and advisory skills\n" +
                    "Proving value to clients with improved client servicing skills\n" +
                    "Career progression in the financial industry towards senior dealers/remisiers and head of dealing team\n" +
                    "Building themselves as credible wealth-advisors and providing\n" +
                    "assurance to their clients"),
            CourseContent("SkillsFuture Credit","With effect from January 2016, Singaporeans aged 25 years and above who received their SkillsFuture Credit account activation letter will be eligible for an initial credit of $500 which can be used to pay for course fees for a range of eligible courses. SkillsFuture credits can be used for this course.\n" +
                    "\n" +
                    "For more information on how to claim your SkillsFuture credits, please refer to SkillsFuture website."),
            CourseContent("IBF – STS Funding","The IBF Standards Training Scheme (“IBF-STS”) provides funding for training and assessment programmes accredited under the IBF Standards. This scheme is eligible for company-sponsored or non-company sponsored participants who are Singapore Citizens or Singapore Permanent Residents, physically based in Singapore, and who have successfully completed an IBF-STS accredited programme. Financial Institutions (MAS licensed or exempt entities), involved in or supporting financial sector activities, are eligible to submit claims for company-sponsored participants.\n" +
                    "\n" +
                    "For all IBF-STS programmes commencing on or after 8 April 2020, MAS will enhance course fee subsidies for BOTH Singapore Citizens and Singapore Permanent Residents, physically based in Singapore, attending accredited or recognised courses up to 90%. IBF will provide an additional 5% in support in the form of IBF Credit, bringing the course fee subsidy up to 95%. This existing scheme will also be expanded to include workers in eligible FinTech firms."),
            CourseContent("Training Allowance Grant","In addition, for courses commencing between 8 April 2020 and 31 December 2020 (both dates inclusive),  IBF will give S$10/hour of eligible training & assessment hours for self-sponsored participants.\n" +
                    "\n" +
                    "For more information, please refer to IBF website.\n" +
                    "\n" +
                    "Note: Participants are required to bring their laptop for hands-on purpose")))

        // Creates six CourseModel entries with ten positional arguments each; only the first three
        // arguments differ between entries, and the last two are the shared content list and
        // trainer. The price texts are literals, not computed: the $96.30 figure equals 5% of
        // $1926, and the $240 figure is 24 hours at 10 per hour. Changing a price or hour count
        // therefore means editing all six strings by hand. addAll with an array keeps the entries
        // in order, so each list index matches this declaration order.
        detailCourses.addAll(arrayOf(CourseModel("https://s3-alpha-sig.figma.com/img/bba5/5714/33a022fd0e20d08e5f758fc024505ced?Expires=1642982400&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER","Making Investments Work","This course is designed for finance professionals who want to gain a deeper understanding and practical knowledge of investment and trading concepts, developed accordingly to IBF standards.","Sam Rivers | Trainer",mLinkAvatar,"$1926 incl GST Price"," $96.30 (after 95% ibf Grant)"," TAG claimable after you have fulfilled the course requirements: $240 (24 hrs x 10/hr",courseContents,trainer),
            CourseModel("https://s3-alpha-sig.figma.com/img/5e33/b5b1/47720d6308a10f5503b255bc95dd1112?Expires=1642982400&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER","Lifetime Income Mastery","A course suitable for any individual to have the ability to build and manage their own multi-asset portfolios that are able to generate lifetime income for their retirement needs.","Sam Rivers | Trainer",mLinkAvatar,"$1926 incl GST Price"," $96.30 (after 95% ibf Grant)"," TAG claimable after you have fulfilled the course requirements: $240 (24 hrs x 10/hr",courseContents,trainer),
            CourseModel("https://s3-alpha-sig.figma.com/img/257a/0989/ebd16b0a19a50ee69cd29a94597b3889?Expires=1642982400&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER","Technical Analysis System Trading Course","This course will help investors to develop hands-on Technical skills to analyze stocks in the Global Market, search for trading opportunities, risk management, traders’ psychology, maximize profit, and minimize losses.","Sam Rivers | Trainer",mLinkAvatar,"$1926 incl GST Price"," $96.30 (after 95% ibf Grant)"," TAG claimable after you have fulfilled the course requirements: $240 (24 hrs x 10/hr",courseContents,trainer),
            CourseModel("https://s3-alpha-sig.figma.com/img/9e6e/ee5e/059938887ec76c303a7b285f764222ff?Expires=1642982400&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER","Master the Market","Looking to trade stocks for a living? Learn from Singapore’s award winning trader with an unbeatable trade record! Understand strategies that only a professional would use and why you must always avoid indicators.","Sam Rivers | Trainer",mLinkAvatar,"$1926 incl GST Price"," $96.30 (after 95% ibf Grant)"," TAG claimable after you have fulfilled the course requirements: $240 (24 hrs x 10/hr",courseContents,trainer),
            CourseModel("https://s3-alpha-sig.figma.com/img/7c43/8960/25c0afe4c452549d18bdd998f4fa6eb6?Expires=1642982400&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER","Mastering Explosive Swings","Participants will obtain in-depth knowledge on how to trade a more volatile market with specific focus on Hong Kong & China markets (through “H” shares) which are likely to see more liquidity in view of polar shift in financial landscape. China and Hong Kong are currently 5th and 7th largest market by market capitalization.","Sam Rivers | Trainer",mLinkAvatar,"$1926 incl GST Price"," $96.30 (after 95% ibf Grant)"," TAG claimable after you have fulfilled the course requirements: $240 (24 hrs x 10/hr",courseContents,trainer),
            CourseModel("https://s3-alpha-sig.figma.com/img/7fa5/4d2f/56f6eedaf4ee3ecf73e88e576fad16d9?Expires=1642982400&Signature=SIGNATURE_PLACEHOLDER&Key-Pair-Id=KEY_PAIR_ID_PLACEHOLDER","Mastering Price Action","This course is designed for aspiring new traders who have the intention of managing a small boutique fund or new traders who want to be equipped with a new skill. In this intensive course, participants will be able to gain the fundamental knowledge of different building blocks for a successful trade and be able to understand and analyze different market conditions.","Sam Rivers | Trainer",mLinkAvatar,"$1926 incl GST Price"," $96.30 (after 95% ibf Grant)"," TAG claimable after you have fulfilled the course requirements: $240 (24 hrs x 10/hr",courseContents,trainer))
        )          /** init DATA **/
        // The value is assigned only after both lists are complete, so observers never see a
        // partly built list. Assigning value dispatches to active observers at once and throws if
        // called off the main thread.
        _mListDetailCourses.value = detailCourses
    }

}
