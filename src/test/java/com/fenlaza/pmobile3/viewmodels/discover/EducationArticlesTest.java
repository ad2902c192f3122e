/*
 * Drives ArticlesViewModel through article filtering and through opening an article and a guide,
 * reading results with loaded, which waits for a finished Resource and requires success. Each
 * view-count check reads the ViewCount entry from the post metadata of the list item and of the
 * detail. The page view is sent first, and the detail is requested only from inside its callback,
 * so the detail is fetched after the view has been counted.
 */
package com.fenlaza.pmobile3.viewmodels.discover;

import static com.fenlaza.pmobile3.StandInServers.await;
import static com.fenlaza.pmobile3.StandInServers.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.fenlaza.pmobile3.model.responseapimodel.euducation.TagsCustomModel;
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesDetailResponseModel;
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel;
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesResponseModel;
import com.fenlaza.pmobile3.network.factory.response.Resource;
import com.fenlaza.pmobile3.network.helper.ResourceLiveData;
import com.fenlaza.pmobile3.network.request.ArticlesDetailRequest;
import com.fenlaza.pmobile3.network.request.BaseMapRequest;

import java.util.List;
import java.util.stream.Collectors;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Education: the articles tab lists articles of the product chosen among the filters, and opening one
 * (a page view, then its detail, as ArticlesDetailScreen does) shows a view count one higher.
 */
@RunWith(RobolectricTestRunner.class)
public class EducationArticlesTest {

    @Test
    public void articlesOfTheChosenProductAndAViewCounted() throws Exception {
        logIn();
        ArticlesViewModel vm = new ArticlesViewModel();
        // With an empty BaseMapRequest the first load is unfiltered; the test expects all four
        // articles.
        vm.getListFilterArticles(new BaseMapRequest(), loading -> Unit.INSTANCE);
        List<ArticlesPostModel> all = ((ArticlesResponseModel) loaded(vm.getMListArticleLiveData())).getData().getListPost();
        assertEquals("All selected first: every article", 4, all.size());

        // The product tags are read only after the first list has loaded.
        List<TagsCustomModel> products = vm.getMListProductsLD().getValue();
        // Every tag is set, true only for "Unit Trusts", so exactly one product is selected.
        products.forEach(t -> t.setSelected("Unit Trusts".equals(t.getTagName())));
        // A new ResourceLiveData replaces the old one; otherwise loaded would return at once with
        // the earlier four-article success.
        vm.setMListArticleLiveData(new ResourceLiveData<>());
        vm.getListArticlesCheckFilter(1, loading -> Unit.INSTANCE);
        List<ArticlesPostModel> trusts = ((ArticlesResponseModel) loaded(vm.getMListArticleLiveData())).getData().getListPost();
        assertEquals(List.of("Unit trusts and their fees"),
                trusts.stream().map(ArticlesPostModel::getPostTitle).collect(Collectors.toList()));

        int id = trusts.get(0).getId();
        // The count is taken from the list entry before opening the article, for example 5 before
        // and 6 in the detail.
        int before = views(trusts.get(0));
        boolean[] counted = {false};
        // The detail is requested inside the page-view callback; requesting it earlier could
        // return the count from before the view was added.
        vm.addPageView(new ArticlesDetailRequest(id), () -> {
            counted[0] = true;
            vm.getArticlesDetail(new ArticlesDetailRequest(id), loading -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        // This wait covers only the page view; loaded then waits for the detail requested from the
        // callback.
        await(() -> counted[0]);
        ArticlesPostModel detail = ((ArticlesDetailResponseModel) loaded(vm.getMArticlesDetailLiveData())).getData();
        assertEquals(before + 1, views(detail));
    }

    /** A guide of a category opens as ArticlesDetailScreen opens a guide (a page view, then the guide's detail), its view count one higher. */
    @Test
    public void guideOfACategoryOpensWithAViewCounted() throws Exception {
        logIn();
        ArticlesViewModel vm = new ArticlesViewModel();
        // Loads page 1 of the "Products" category; the first guide is the one opened.
        vm.getEducationGuidesList("Products", 1, loading -> Unit.INSTANCE);
        ArticlesPostModel guide = ((ArticlesResponseModel) loaded(vm.getMGuideList())).getData().getListPost().get(0);
        int id = guide.getId();
        boolean[] counted = {false};
        vm.addPageView(new ArticlesDetailRequest(id), () -> {
            counted[0] = true;
            vm.getEducationGuidesDetail(id, loading -> Unit.INSTANCE);
            return Unit.INSTANCE;
        });
        await(() -> counted[0]);
        ArticlesPostModel detail = ((ArticlesDetailResponseModel) loaded(vm.getMGuideDetail())).getData();
        assertEquals(guide.getPostTitle(), detail.getPostTitle());
        // The view count of the listed guide plus one must equal the count in the detail loaded
        // after the page view.
        assertEquals(views(guide) + 1, views(detail));
    }

    /**
     * Takes the first metadata entry whose key is "ViewCount" and parses its value. orElseThrow
     * fails the test if the entry is missing, and parseInt throws if the value is not an integer.
     */
    private static int views(ArticlesPostModel a) {
        return Integer.parseInt(a.getPostMeta().stream().filter(m -> "ViewCount".equals(m.getKey())).findFirst()
                .orElseThrow().getValue());
    }

    /**
     * The same wait-then-require-success helper as in the other tests: it waits past loading and
     * reports the Resource's text on failure.
     */
    private static Object loaded(LiveData<? extends Resource<?>> live) throws InterruptedException {
        await(() -> live.getValue() != null && (live.getValue().isSuccess() || live.getValue().isError()));
        assertTrue(String.valueOf(live.getValue()), live.getValue().isSuccess());
        return live.getValue().data();
    }
}
