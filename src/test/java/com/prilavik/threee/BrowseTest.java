package com.prilavik.threee;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilavik.threee.newutils.AppInfo;
import com.prilavik.threee.newutils.db.SqlCommanOperate;
import com.prilavik.threee.support.AppTest;
import com.prilavik.threee.support.Backend;
import com.prilavik.threee.support.Host;
import com.prilavik.threee.ui.classification.fragment.ClassifyFragment;
import com.prilavik.threee.ui.classification.fragment.ClassifySearchActivity;
import com.prilavik.threee.ui.classification.fragment.NoticeDetailsActivity;
import com.prilavik.threee.ui.home.activity.GoodsInfoActivity;
import com.prilavik.threee.ui.home.activity.GoodsInfoImgActivity;
import com.prilavik.threee.ui.home.activity.HomeActivity;
import com.prilavik.threee.ui.home.activity.SearchActivity;
import com.prilavik.threee.ui.home.activity.SearchDetailsActivity;
import com.prilavik.threee.ui.home.fragment.HomeGoodsFragment;
import com.prilavik.threee.ui.home.fragment.SearchDetailsFragment;
import com.prilavik.threee.ui.personal.activity.DownScActivity;
import com.prilavik.threee.ui.welcome.activity.MainFourActivity;
import com.prilavik.threee.ui.welcome.activity.MainThreeActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import shopserver.ShopServer;

/** Browsing: home, brand library, brand home, goods lists, notices, search, goods detail, pictures. */
public class BrowseTest extends AppTest {

    // ------------------------------------------------------------------ jobs

    /** The home tab shows the template page, the banner and the brands 20 at a time; pull to refresh reloads. */
    @Test
    public void homeShowsTemplateBannerAndBrandsPagedLocally() throws Exception {
        synchronized (ShopServer.class) {
            for (int k = 0; k < 23; k++)
                seed().getAsJsonArray("brands").add(json("{id:'" + (10 + k) + "',name:'品牌" + k + "',pic:'{media}/teal.png'}"));
        }
        ClassifyFragment home = classify(loginFromStart(BUYER, BUYER_PASSWORD), 0);
        RecyclerView brands = in(home, R.id.recycler);
        host.waitFor("the first 20 brands", () -> brands.getAdapter().getItemCount() == 20, 10000);

        ViewGroup page = in(home, R.id.rel_a);
        assertEquals(4, page.getChildCount());
        assertEquals("星光便利店，欢迎光临示例商城", text(page.getChildAt(0), R.id.notice_one));
        assertEquals("本周推荐", text(page.getChildAt(2), R.id.text_content));
        Banner<?, ?> banner = (Banner<?, ?>) ((ViewGroup) in(home, R.id.lin_cla)).getChildAt(0);
        assertEquals(2, banner.getRealCount());
        assertTrue(String.valueOf(banner.getAdapter().getData(0)).endsWith("/media/orange.png"));

        NestedScrollView scroll = (NestedScrollView) brands.getParent().getParent();
        host.pass(100);
        scroll.scrollTo(0, 100000);
        drag(in(home, R.id.refresh), -300);
        assertEquals(25, brands.getAdapter().getItemCount());

        View oldNotice = page.getChildAt(0);
        scroll.scrollTo(0, 0);
        drag(in(home, R.id.refresh), 300);
        host.waitFor("the reload", () -> page.getChildCount() == 4 && page.getChildAt(0) != oldNotice
                && brands.getAdapter().getItemCount() == 20 && scroll.getTranslationY() == 0, 10000);
    }

    /** An image block of relation type 100 opens its article; another relation type answers with a toast. */
    @Test
    public void noticeBlockOpensItsArticle() throws Exception {
        synchronized (ShopServer.class) {
            seed().getAsJsonObject("home").getAsJsonArray("indexList").add(json("{templateType:4,customBean:{showType:1,pageSpace:'0',"
                    + "lrSpace:'0',wechatAppletIndexCustomContentEntities:[{imageUrl:'{media}/purple.png',relationType:1,relationContent:'101'}]}}"));
        }
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        ViewGroup page = in(classify(main, 0), R.id.rel_a);
        host.waitFor("the template", () -> page.getChildCount() == 5, 10000);

        page.getChildAt(1).findViewById(R.id.goods_img).performClick();
        NoticeDetailsActivity notice = host.waitForActivity(NoticeDetailsActivity.class);
        host.waitFor("the article", () -> text(notice, R.id.tv_notice_title).equals("新品上市"), 10000);
        assertTrue(shadowOf((WebView) notice.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("清泉柠檬茶本月上市"));
        host.click("iv_back");
        assertSame(main, host.top());

        page.getChildAt(4).findViewById(R.id.goods_img).performClick();
        host.settle();
        assertEquals("暂未开放，请等待", Host.lastToast());
        assertSame(main, host.top());
    }

    /** The brand library lists the user's brands; a brand's home shows its recommended goods with cart counts, and its tabs. */
    @Test
    public void brandLibraryOpensBrandHomeWithCartCounts() throws Exception {
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        cartAdd("101", 3);
        host.click("ll_classify");
        RecyclerView brands = in(classify(main, 1), R.id.recycler);
        host.waitFor("the brand library", () -> brands.getAdapter().getItemCount() == 2, 10000);
        row(brands, 0).findViewById(R.id.rel).performClick();

        MainFourActivity four = host.waitForActivity(MainFourActivity.class);
        HomeActivity brandHome = fragment(four, HomeActivity.class);
        host.waitFor("the brand's goods", () -> brandHome.getChildFragmentManager().getFragments().size() > 0
                && goods(brandHome).getAdapter().getItemCount() == 2, 10000);
        assertEquals("清泉饮品", text(brandHome.getView(), R.id.tv_title));
        RecyclerView goods = goods(brandHome);
        assertEquals("清泉矿泉水 550ml", text(row(goods, 0), R.id.tv_good_name));
        assertEquals("3", text(row(goods, 0), R.id.tv_good_num));
        assertEquals("清泉柠檬茶 500ml", text(row(goods, 1), R.id.tv_good_name));
        assertEquals("0", text(row(goods, 1), R.id.tv_good_num));

        TabLayout tabs = brandHome.getView().findViewById(R.id.tab);
        assertEquals("产品", tabs.getTabAt(0).getText());
        tabs.getTabAt(1).select();
        host.settle();
        host.waitForActivity(DownScActivity.class);
        host.back();
        assertSame(four, host.top());
        assertEquals(0, tabs.getSelectedTabPosition());
    }

    /** A brand on the home tab opens all its goods: its own and those it helps sell. */
    @Test
    public void homeBrandOpensAllItsGoods() {
        RecyclerView brands = in(classify(loginFromStart(BUYER, BUYER_PASSWORD), 0), R.id.recycler);
        host.waitFor("the brands", () -> brands.getAdapter().getItemCount() == 2, 10000);
        row(brands, 0).findViewById(R.id.rel).performClick();

        ClassifySearchActivity all = host.waitForActivity(ClassifySearchActivity.class);
        RecyclerView goods = all.findViewById(R.id.recycler);
        host.waitFor("the brand's goods", () -> goods.getAdapter().getItemCount() == 3, 10000);
        assertEquals("清泉饮品", text(all, R.id.tv_title));
        assertEquals("清泉矿泉水 550ml", text(row(goods, 0), R.id.tv_good_name));
        assertEquals("清泉柠檬茶 500ml", text(row(goods, 1), R.id.tv_good_name));
        assertEquals("清泉苏打水 330ml", text(row(goods, 2), R.id.tv_good_name));
        row(goods, 2).findViewById(R.id.ll_good_all).performClick();
        GoodsInfoActivity detail = host.waitForActivity(GoodsInfoActivity.class);
        host.waitFor("the detail", () -> text(detail, R.id.tv_title).equals("清泉苏打水 330ml"), 10000);
    }

    /** Hot words and a typed keyword open the results with cart counts; the second back closes both screens. */
    @Test
    public void searchByHotWordAndKeyword() throws Exception {
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        cartAdd("101", 2);
        SearchActivity search = openSearch(main);
        ViewGroup hot = search.findViewById(R.id.ll_hot);
        host.waitFor("the hot words", () -> hot.getChildCount() == 3, 10000);
        assertEquals("矿泉水", ((TextView) hot.getChildAt(0)).getText().toString());
        assertEquals("面包", ((TextView) hot.getChildAt(1)).getText().toString());

        hot.getChildAt(1).performClick();
        RecyclerView found = results(1);
        assertEquals("麦香全麦面包", text(row(found, 0), R.id.tv_good_name));
        host.click("iv_back");
        assertSame(search, host.top());

        host.type("et_search", "清泉");
        host.click("tv_search");
        found = results(3);
        assertEquals("清泉矿泉水 550ml", text(row(found, 0), R.id.tv_good_name));
        assertEquals("2", text(row(found, 0), R.id.tv_good_num));
        assertEquals("0", text(row(found, 1), R.id.tv_good_num));
        host.click("iv_back_two");
        assertSame(main, host.top());
    }

    /** The goods detail shows the prices the user may see, the stock, pictures, introduction and cart count. */
    @Test
    public void goodsDetailShowsPricesStockPicturesIntroAndCartCount() throws Exception {
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        cartAdd("101", 3);
        GoodsInfoActivity detail = detailFromSearch(main, "矿泉水", 0, "清泉矿泉水 550ml");
        assertEquals(" 820 2880", text(detail, R.id.tv_good_money));
        assertEquals("￥48.0", text(detail, R.id.l_priceMoney));
        assertEquals("￥36   ", text(detail, R.id.cs));
        assertEquals("￥40", text(detail, R.id.ds));
        assertEquals("库存充裕", text(detail, R.id.tv_inventory));
        assertEquals("3", text(detail, R.id.tv_good_num));
        assertEquals("加入购物车", text(detail, R.id.tv_add_shop));
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data.contains("天然水源，每箱24瓶。"));
        ViewGroup lin = detail.findViewById(R.id.goods_info_lin);
        host.waitFor("the picture banner", () -> lin.getChildAt(0) instanceof Banner, 10000);
        Banner<?, ?> banner = (Banner<?, ?>) lin.getChildAt(0);
        assertEquals(3, banner.getRealCount()); // the goods' video first, then its two pictures
        assertEquals(2, banner.getAdapter().getItemViewType(0));
    }

    /** Jobs 10 and 32 for a user no brand is granted to: an empty brand library, the retail price and the advisor to copy. */
    @Test
    public void viewerSeesTheAdvisorInsteadOfOrdering() {
        MainThreeActivity main = loginFromStart(VIEWER, VIEWER_PASSWORD);
        host.click("ll_classify");
        ClassifyFragment library = classify(main, 1);
        host.waitFor("the empty library", () -> in(library, R.id.kong).getVisibility() == View.VISIBLE, 10000);
        assertEquals("暂无品牌库权限，请联系你的顾问", text(library.getView(), R.id.txt_name));

        host.click("ll_home");
        GoodsInfoActivity detail = detailFromSearch(main, "面包", 0, "麦香全麦面包");
        assertEquals("￥9.9", text(detail, R.id.l_priceMoney));
        assertEquals(View.GONE, detail.findViewById(R.id.cs_name).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ds_name).getVisibility());
        assertEquals("我要订购", text(detail, R.id.tv_add_shop));
        host.click("tv_add_shop");
        assertEquals("您没有开通该品牌的采购权限，请联系您的采购顾问：王顾问，电话：13900000009", ((TextView) host.view("tv_dialog_content")).getText().toString());
        host.click("tv_dialog_right");
        ClipboardManager clip = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13900000009", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("手机号复制成功", Host.lastToast());
    }

    /** The detail's pictures open full screen, page by page, and the shown one is saved through the DownloadManager. */
    @Test
    public void picturesOpenFromTheDetailAndSave() {
        openSearch(loginFromStart(BUYER, BUYER_PASSWORD));
        host.type("et_search", "矿泉水");
        host.click("tv_search");
        RecyclerView found = results(1);
        synchronized (ShopServer.class) { // the detail's reply held back: no pictures yet
            row(found, 0).findViewById(R.id.ll_good_all).performClick();
            host.waitForActivity(GoodsInfoActivity.class);
            host.click("goods_img");
            assertEquals("没有更多图片", Host.lastToast());
        }
        GoodsInfoActivity detail = host.waitForActivity(GoodsInfoActivity.class);
        host.waitFor("the detail", () -> text(detail, R.id.tv_inventory).length() > 0, 10000);
        host.click("goods_img");
        GoodsInfoImgActivity pictures = host.waitForActivity(GoodsInfoImgActivity.class);
        assertEquals("1/2", text(pictures, R.id.nub));
        assertEquals(View.GONE, pictures.findViewById(R.id.turn_left).getVisibility());
        host.click("turn_right");
        assertEquals("2/2", text(pictures, R.id.nub));
        assertEquals(View.GONE, pictures.findViewById(R.id.turn_right).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        host.click("down");
        host.click("tv_photo");
        assertTrue(lastDownload(pictures).toString().endsWith("/media/purple.png"));
        assertFalse(lastDownloadName(pictures).contains(":")); // external storage takes no ':' in a name
        finishDownloads();
        assertEquals("下载成功请去图库中查看", Host.lastToast());
        assertTrue(downloadReceivers().isEmpty());
    }

    // ------------------------------------------------------------------ rules

    /** Wholesale view: the retail, supermarket and e-commerce rows show only for the flags "2", "6", "7" the user holds. */
    @Test
    public void pricesFollowTheUsersPriceFlags() throws Exception {
        synchronized (ShopServer.class) {
            BrowseTest.<Map<String, JsonObject>>server("users").get(BUYER).addProperty("price", "6");
        }
        GoodsInfoActivity detail = detailFromSearch(loginFromStart(BUYER, BUYER_PASSWORD), "矿泉水", 0, "清泉矿泉水 550ml");
        assertEquals(" 820 2880", text(detail, R.id.tv_good_money));
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.l_priceMoney).getVisibility());
        assertEquals("￥36   ", text(detail, R.id.cs));
        assertEquals(View.GONE, detail.findViewById(R.id.ds_name).getVisibility());
    }

    /** The stock label follows the stock status: plenty, short (10 or fewer), sold out. */
    @Test
    public void stockLabelFollowsTheStock() throws Exception {
        synchronized (ShopServer.class) {
            BrowseTest.<Map<String, JsonObject>>server("goods").get("103").addProperty("stock", 0);
        }
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        assertEquals("库存紧张", text(detailFromSearch(main, "柠檬茶", 0, "清泉柠檬茶 500ml"), R.id.tv_inventory));
        host.click("iv_back");
        host.click("iv_back_two");
        assertSame(main, host.top());
        assertEquals("售罄", text(detailFromSearch(main, "苏打水", 0, "清泉苏打水 330ml"), R.id.tv_inventory));
    }

    /** A brand's home and all its goods first refresh an access token older than 2 hours. */
    @Test
    public void brandPagesRefreshAStaleAccessToken() {
        MainThreeActivity main = loginFromStart(BUYER, BUYER_PASSWORD);
        staleToken();
        host.click("ll_classify");
        RecyclerView brands = in(classify(main, 1), R.id.recycler);
        host.waitFor("the brand library", () -> brands.getAdapter().getItemCount() == 2, 10000);
        row(brands, 0).findViewById(R.id.rel).performClick();
        HomeActivity brandHome = fragment(host.waitForActivity(MainFourActivity.class), HomeActivity.class);
        host.waitFor("the brand's goods", () -> brandHome.getChildFragmentManager().getFragments().size() > 0
                && goods(brandHome).getAdapter().getItemCount() == 2, 10000);
        host.click("iv_back");

        staleToken();
        host.click("ll_home");
        RecyclerView all = in(classify(main, 0), R.id.recycler);
        row(all, 0).findViewById(R.id.rel).performClick();
        RecyclerView goods = host.waitForActivity(ClassifySearchActivity.class).findViewById(R.id.recycler);
        host.waitFor("all its goods", () -> goods.getAdapter().getItemCount() == 3, 10000);
    }

    /** A blank keyword is refused on the search screen. */
    @Test
    public void blankKeywordIsRefused() {
        SearchActivity search = openSearch(loginFromStart(BUYER, BUYER_PASSWORD));
        host.type("et_search", "   ");
        host.click("tv_search");
        assertEquals("请输入搜索内容", Host.lastToast());
        assertSame(search, host.top());
    }

    /** Results come 20 a page: a push at the end appends the next page, an empty page changes nothing, a pull starts over. */
    @Test
    public void searchResultsPageOnPushAndStartOverOnPull() throws Exception {
        synchronized (ShopServer.class) {
            Map<String, JsonObject> goods = server("goods");
            for (int k = 1; k <= 21; k++) {
                JsonObject g = goods.get("202").deepCopy();
                g.addProperty("id", String.valueOf(900 + k));
                g.addProperty("name", "麦香饼干" + k);
                goods.put(String.valueOf(900 + k), g);
            }
        }
        openSearch(loginFromStart(BUYER, BUYER_PASSWORD));
        host.type("et_search", "饼干");
        host.click("tv_search");
        RecyclerView found = results(20);
        SearchDetailsFragment page = fragment((FragmentActivity) host.top(), SearchDetailsFragment.class);

        pushAtEnd(found, page);
        host.waitFor("page 2", () -> found.getAdapter().getItemCount() == 22, 10000);
        assertEquals("麦香饼干21", text(row(found, 21), R.id.tv_good_name));
        pushAtEnd(found, page);
        host.pass(1000);
        assertEquals(22, found.getAdapter().getItemCount());
        assertEquals(View.GONE, in(page, R.id.kong).getVisibility());

        found.scrollToPosition(0);
        host.pass(100);
        drag(in(page, R.id.refresh), 300);
        host.waitFor("page 1 again", () -> found.getAdapter().getItemCount() == 20, 10000);
        pushAtEnd(found, page);
        host.waitFor("page 2 again", () -> found.getAdapter().getItemCount() == 22, 10000);
        row(found, 20).findViewById(R.id.ll_good_all).performClick();
        GoodsInfoActivity detail = host.waitForActivity(GoodsInfoActivity.class);
        host.waitFor("its detail", () -> text(detail, R.id.tv_title).equals("麦香饼干20"), 10000);
    }

    // ------------------------------------------------------------------ helpers

    private SearchActivity openSearch(MainThreeActivity main) {
        classify(main, 0).getView().findViewById(R.id.img_click).performClick();
        host.settle();
        return host.waitForActivity(SearchActivity.class);
    }

    /** The results list of the search screen on top, once it holds n rows. */
    private RecyclerView results(int n) {
        SearchDetailsActivity details = host.waitForActivity(SearchDetailsActivity.class);
        host.waitFor("the results", () -> details.getSupportFragmentManager().getFragments().size() > 0, 10000);
        RecyclerView found = in(fragment(details, SearchDetailsFragment.class), R.id.recycler);
        host.waitFor(n + " results", () -> found.getAdapter().getItemCount() == n, 10000);
        return found;
    }

    private GoodsInfoActivity detailFromSearch(MainThreeActivity main, String keyword, int position, String name) {
        openSearch(main);
        host.type("et_search", keyword);
        host.click("tv_search");
        RecyclerView found = in(fragment((FragmentActivity) host.waitForActivity(SearchDetailsActivity.class), SearchDetailsFragment.class), R.id.recycler);
        host.waitFor("results", () -> found.getAdapter().getItemCount() > position, 10000);
        row(found, position).findViewById(R.id.ll_good_all).performClick();
        GoodsInfoActivity detail = host.waitForActivity(GoodsInfoActivity.class);
        host.waitFor("the detail", () -> text(detail, R.id.tv_title).equals(name) && text(detail, R.id.tv_inventory).length() > 0, 10000);
        return detail;
    }

    /** Two hours on: the server has ended the access token, and the app's clock says so. */
    private static void staleToken() {
        ShopServer.expireAccessTokens();
        SqlCommanOperate.getInstance().updateTwo("token", "", "time", "2000-01-01 00:00:00", BUYER);
    }

    private void pushAtEnd(RecyclerView list, Fragment page) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        host.pass(100);
        drag(in(page, R.id.refresh), -300);
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static RecyclerView goods(HomeActivity brandHome) {
        for (Fragment f : brandHome.getChildFragmentManager().getFragments())
            if (f instanceof HomeGoodsFragment && "1".equals(f.getArguments().getString("data"))) return in(f, R.id.recycler_goods);
        throw new AssertionError("no goods tab");
    }

    private static <T extends View> T in(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** The row at position, laid out. */
    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        host.pass(50);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** A finger drag on the view: down, past the touch slop, then dy further (down when positive), and up. */
    private void drag(View v, int dy) {
        long t = SystemClock.uptimeMillis();
        int s = Integer.signum(dy);
        float[] ys = {200, 200 + s * 30, 200 + s * 30 + dy, 200 + s * 30 + dy};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < 4; k++) {
            MotionEvent e = MotionEvent.obtain(t, t + k * 20, actions[k], 100, ys[k], 0);
            v.dispatchTouchEvent(e);
            e.recycle();
        }
        host.settle();
    }

    /** The user's cart gets n of the goods from elsewhere (another device), through the shop's own call. */
    private static void cartAdd(String commodityId, int n) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + Backend.start() + "/custom-openservice/gyrvt/sdk/service/").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Cookie", "userToken=" + AppInfo.getInstance().getLogintoken() + ";fp=02_002_001_03");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("commodityId=" + commodityId + "&otNum=" + n).getBytes(UTF_8));
        }
        assertTrue(new String(c.getInputStream().readAllBytes(), UTF_8).contains("S00001"));
    }

    private static JsonObject seed() throws Exception {
        return server("seed");
    }

    @SuppressWarnings("unchecked")
    private static <T> T server(String field) throws Exception {
        Field f = ShopServer.class.getDeclaredField(field);
        f.setAccessible(true);
        return (T) f.get(null);
    }

    private static JsonObject json(String s) {
        return JsonParser.parseString(s).getAsJsonObject();
    }
}
