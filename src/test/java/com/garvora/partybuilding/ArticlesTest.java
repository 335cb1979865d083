/*
 * Robolectric tests of the article screens against the test server from AppTestBase. They cover
 * the category list with paging and tap-through, recovery when the first or the next page fails,
 * the article page's HTML, and the special web page for link and video articles. Each test
 * launches a screen with the extras a tile or row tap would pass and waits on the main looper for
 * the server's seed data to show. It then checks the rows, the intent a tap starts, or what the
 * web view loaded.
 */
package com.garvora.partybuilding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.garvora.partybuilding.activity.InCommonUseListActivity;
import com.garvora.partybuilding.activity.InCommonUseWebActivity;
import com.garvora.partybuilding.activity.LearningMaterialsActivity;
import com.garvora.partybuilding.activity.SpecialWebViewActivity;
import com.garvora.partybuilding.bean.HomePartChildBean;
import com.garvora.partybuilding.pub.DivideIdConstant;
import com.whservice.zsezb.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class ArticlesTest extends AppTestBase {

    @Test
    public void listShowsPageOneLoadsPageTwoAndOpensArticle() throws Exception {
        // The category's 12 articles come newest first, ten to a page. Row 0 is therefore 党建要闻12,
        // and 党建要闻1 appears only after page two.
        Activity list = open(InCommonUseListActivity.class, DivideIdConstant.Zhongguomeng, 10);
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        assertEquals("党建要闻12", texts(rows).get(0));
        click(rows.getChildAt(0));
        // The tap's intent is read back instead of a screen being shown. It must target the
        // article page and carry the row's id.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(InCommonUseWebActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("29", started.getStringExtra("id"));
        // Row 11 is the twelfth and last row: 10 from page one plus 2 from page two.
        scrollToRow(rows, 11);
        assertEquals(12, rows.getAdapter().getItemCount());
        assertTrue(texts(rows).contains("党建要闻1"));
    }

    @Test
    @Config(qualifiers = "land")
    public void failedFirstPageAndLoadMoreAreAskedForAgain() throws Exception {
        // Launching while the server is down makes the first page fail. After the restart a
        // pull-up asks again, and 10 rows arrive.
        Activity list = firstPageFailsThenLoads(InCommonUseListActivity.class,
                new Intent().putExtra("bean", category(DivideIdConstant.Zhongguomeng)), () -> { });
        RecyclerView rows = list.findViewById(R.id.recycler_list);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);
        // Page two fails the same way, and scrolling once the server is back brings the total to
        // 10 + 2 = 12.
        loadMoreFailsThenLoads(rows, 12, () -> { });
        assertTrue(texts(rows).contains("党建要闻1"));
    }

    @Test
    public void articlePageShowsTitleAndFittedHtml() throws Exception {
        // Opens article 18 directly, with the id and title extras that a row tap passes.
        Activity page = launch(InCommonUseWebActivity.class, new Intent().putExtra("id", "18").putExtra("tittle", "党建要闻1"));
        WebView web = page.findViewById(R.id.webview);
        waitFor(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertEquals("党建要闻1", texts(page.findViewById(R.id.tittle)).get(0));
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<p>党建要闻1。"));
        // Relative image paths in the body come back prefixed with the server's base address and
        // sized to the page width.
        assertTrue(html.contains("<img src=\"" + server.baseUrl() + "/u/cms/www/201806/body1.png\" width=\"100%\" height=\"auto\""));
    }

    @Test
    public void linkArticleOpensSpecialPageWithItsUrl() throws Exception {
        // Category 102's newest article is a link, so the special page loads its URL instead of
        // HTML.
        Activity special = openFirstArticle("102");
        assertEquals(server.baseUrl() + "/u/page.html", shadowOf(systemView(special)).getLastLoadedUrl());
        click(special.findViewById(R.id.iv_back));
        assertTrue(special.isFinishing());
    }

    @Test
    public void videoArticleOpensInSpecialPageById() throws Exception {
        // Video articles also open the special page, but it fetches the article by id and loads
        // its body as HTML under the article's title.
        Activity special = openFirstArticle(DivideIdConstant.Dangjianshipin);
        waitFor(() -> shadowOf(systemView(special)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(systemView(special)).getLastLoadDataWithBaseURL().data.contains("<p>视频：新时代党建工作。"));
        assertEquals("视频：新时代党建工作", texts(special.findViewById(R.id.tittle)).get(0));
    }

    @Test
    public void learningMaterialsListsTheCategoryWithLoadMore() throws Exception {
        Activity materials = open(LearningMaterialsActivity.class, DivideIdConstant.Xuexiziliao, 10);
        assertEquals("学习资料", texts(materials.findViewById(R.id.tittle)).get(0));
        RecyclerView rows = materials.findViewById(R.id.recycler_list);
        click(rows.getChildAt(0));
        Intent started = shadowOf(materials).getNextStartedActivity();
        assertEquals(InCommonUseWebActivity.class.getName(), started.getComponent().getClassName());
        // The first row, the category's twelfth issue, passes its own title to the article page.
        assertEquals("学习资料第12期", started.getStringExtra("tittle"));
        scrollToRow(rows, 11);
        assertEquals(12, rows.getAdapter().getItemCount());
    }

    /** Opens the category's screen as a tile does and waits for its first page. */
    private static Activity open(Class<? extends Activity> screen, String id, int rows) throws Exception {
        Activity activity = launch(screen, new Intent().putExtra("bean", category(id)));
        RecyclerView list = activity.findViewById(R.id.recycler_list);
        // The child check is needed because callers tap getChildAt(0), which is null until a row
        // is laid out.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return activity;
    }

    private static HomePartChildBean category(String id) {
        HomePartChildBean bean = new HomePartChildBean();
        bean.setId(id);
        // Only the id picks the category; the name is the same in every test.
        bean.setName("学习资料");
        return bean;
    }

    /** Scrolls the list to its end, loading more, until the row shows. */
    private static void scrollToRow(RecyclerView rows, int row) throws Exception {
        waitFor(() -> {
            rows.scrollBy(0, 100000);
            // Each round jumps far past the end, which loads more rows. It stops when the last
            // laid-out row has the wanted adapter position.
            return rows.getChildAdapterPosition(rows.getChildAt(rows.getChildCount() - 1)) == row;
        });
    }

    /** Taps the category's newest article and opens the screen the tap starts. */
    private static Activity openFirstArticle(String category) throws Exception {
        Activity list = open(InCommonUseListActivity.class, category, 2);
        click(((RecyclerView) list.findViewById(R.id.recycler_list)).getChildAt(0));
        // Robolectric records the started intent without starting it, so the special page is
        // launched from that intent by hand.
        return launch(SpecialWebViewActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** The system web view that the X5 WebView falls back to when no X5 core is installed. */
    private static WebView systemView(Activity special) {
        return (WebView) ((com.tencent.smtt.sdk.WebView) special.findViewById(R.id.webview)).getView();
    }
}
