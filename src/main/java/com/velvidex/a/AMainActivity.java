/*
 * Runs the app's main screen: a ViewPager with four fragment pages, kept in step with a
 * four-button RadioGroup tab bar, plus JSON asset loading into public static lists. initView
 * builds the pages and wires two listeners. Swiping checks the matching button, and checking a
 * button moves the pager to that page. initData reads the JSON files with Gson, turns recipe
 * entries into ScienceBean objects, spreads them across several shared static lists and shuffles
 * some of them. Those statics stay null until initData has run, and each later run replaces them
 * with new lists.
 */
package com.velvidex.a;

import android.content.Context;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.velvidex.a.base.BaseActivity;
import com.velvidex.a.bean.RecipeBean;
import com.velvidex.a.bean.ScienceBean;
import com.velvidex.a.fragment.CollectionFragment;
import com.velvidex.a.fragment.HomeFragment;
import com.velvidex.a.fragment.MyFragment;
import com.velvidex.a.fragment.ScienceFragment;
import com.velvidex.a.util.FlowLayoutUtil;
import com.velvidex.a.util.MradioButton;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AMainActivity extends BaseActivity {

    private ViewPager viewpager;

    private RadioGroup rgTab;

    private MradioButton rbHome;

    private MradioButton rbClassify;

    private MradioButton rbCollection;

    private MradioButton rbMy;

    /**
     * Page order in this list fixes the page indices 0 to 3 that both listeners in initView rely
     * on.
     */
    private ArrayList<Fragment> mViews;
    /**
     * Entries from fczs.json, in a random order that is reshuffled on each initData run.
     */
    public static ArrayList<ScienceBean> scienceBeanArrayList;

    /**
     * initData only creates this list empty and never adds to it.
     */
    public static List<FlowLayoutUtil.Line> mLines;
    /**
     * Category lists filled by initData. Plain names hold entries from the science files, names
     * ending in 1 hold converted recipe entries, and Num, Num2 and BZ combine several sources.
     */
    public static ArrayList<ScienceBean> menuBeansJtjh;
    public static ArrayList<ScienceBean> menuBeansSwyq;
    public static ArrayList<ScienceBean> menuBeansPyjc;
    public static ArrayList<ScienceBean> menuBeansJtjh1;
    public static ArrayList<ScienceBean> menuBeansSwyq1;
    public static ArrayList<ScienceBean> menuBeansPyjc1;
    public static ArrayList<ScienceBean> menuBeansXlcz;
    public static ArrayList<ScienceBean> menuBeansBZ;
    public static ArrayList<ScienceBean> menuBeansNum;
    public static ArrayList<ScienceBean> menuBeansNum2;

    /**
     * Fortune texts kept in the fixed order they are added in initData.
     */
    public static ArrayList<String> fortuneList;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_a_main;
    }

    /**
     * Finds the tab views, builds the four fragments once and wires the two-way sync between pager
     * and tabs.
     */
    @Override
    protected void initView() {
        viewpager = findViewById(R.id.viewpager);
        rgTab = findViewById(R.id.rg_tab);
        rbHome = findViewById(R.id.rb_home);
        rbClassify = findViewById(R.id.rb_classify);
        rbCollection = findViewById(R.id.rb_collection);
        rbMy = findViewById(R.id.rb_my);

        // Index 0 is home, 1 is science, 2 is collection and 3 is my. Both listeners depend on
        // this order.
        mViews = new ArrayList<>();
        mViews.add(new HomeFragment());
        mViews.add(new ScienceFragment());
        mViews.add(new CollectionFragment());
        mViews.add(new MyFragment());

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), this, mViews);
        viewpager.setAdapter(viewPagerAdapter);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Sets every button explicitly so exactly one shows as checked for the selected page.
            // Checking a button also fires the RadioGroup listener, which then calls
            // setCurrentItem with the page already shown.
            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        rbHome.setChecked(true);
                        rbClassify.setChecked(false);
                        rbCollection.setChecked(false);
                        rbMy.setChecked(false);
                        break;
                    case 1:
                        rbHome.setChecked(false);
                        rbClassify.setChecked(true);
                        rbCollection.setChecked(false);
                        rbMy.setChecked(false);
                        break;
                    case 2:
                        rbHome.setChecked(false);
                        rbClassify.setChecked(false);
                        rbCollection.setChecked(true);
                        rbMy.setChecked(false);
                        break;
                    case 3:
                        rbHome.setChecked(false);
                        rbClassify.setChecked(false);
                        rbCollection.setChecked(false);
                        rbMy.setChecked(true);
                        break;
                    // Unreachable with four pages. A fifth page would need its own case and
                    // button.
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Maps the checked button id to its page index. After any change, including an id with no
        // match, it calls the activity's own onResume directly.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_home) {
                    viewpager.setCurrentItem(0);
                } else if (i == R.id.rb_classify) {
                    viewpager.setCurrentItem(1);
                } else if (i == R.id.rb_collection) {
                    viewpager.setCurrentItem(2);
                } else if (i == R.id.rb_my) {
                    viewpager.setCurrentItem(3);
                }
                AMainActivity.this.onResume();
            }
        });

    }

    /**
     * Serves the prebuilt fragments from the list it is given, so each tab keeps the same fragment
     * instance rather than creating a new one per getItem call.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mViews;
        private Context mContext;

        public ViewPagerAdapter(FragmentManager fm, Context context, ArrayList<Fragment> views) {
            super(fm);
            mViews = views;
            this.mContext = context;
            // Commits a new transaction that adds no operations. commitAllowingStateLoss means the
            // commit does not throw after state has been saved.
            fm.beginTransaction().commitAllowingStateLoss();
        }

        @Override
        public Fragment getItem(int position) {
            // Position comes from the pager and ranges from 0 to getCount() minus 1, here 0 to 3.
            return mViews.get(position);
        }

        @Override
        public int getCount() {
            return mViews.size();
        }
    }

    /**
     * Every asset listed here must exist and hold a JSON array, because the loops below iterate
     * the parsed arrays with no null check. getJsonString returns an empty string on failure, and
     * Gson yields null for empty input.
     */
    @Override
    protected void initData() {
        Gson gson = new Gson();
        // The c, b and a files feed the Jtjh, Swyq and Pyjc groups. The files with a 1 suffix hold
        // recipe records for the same three groups.
        ScienceBean[] scienceBeanListJ = gson.fromJson(getJsonString("fchs_c.json"), ScienceBean[].class);
        ScienceBean[] scienceBeanListS = gson.fromJson(getJsonString("fchs_b.json"), ScienceBean[].class);
        ScienceBean[] scienceBeanListP = gson.fromJson(getJsonString("fchs_a.json"), ScienceBean[].class);

        RecipeBean[] recipeBeanArrayJ = gson.fromJson(getJsonString("fchs_c1.json"), RecipeBean[].class);
        RecipeBean[] recipeBeanArrayS = gson.fromJson(getJsonString("fchs_b1.json"), RecipeBean[].class);
        RecipeBean[] recipeBeanArrayP = gson.fromJson(getJsonString("fchs_a1.json"), RecipeBean[].class);

        // Entries from this file go only into menuBeansBZ.
        ScienceBean[] scienceBeanListx = gson.fromJson(getJsonString("fchs_bz.json"), ScienceBean[].class);

        ScienceBean[] scienceBeanList = gson.fromJson(getJsonString("fczs.json"), ScienceBean[].class);
        scienceBeanArrayList = new ArrayList<>();
        for (ScienceBean scienceBean : scienceBeanList) {
            scienceBeanArrayList.add(scienceBean);
        }
        // Collections.shuffle reorders the list in place with a default random source, so the
        // order differs between runs.
        Collections.shuffle(scienceBeanArrayList);

        // All lists are new on every call, so earlier contents are dropped rather than appended
        // to.
        mLines = new ArrayList<>();
        menuBeansJtjh = new ArrayList<>();
        menuBeansSwyq = new ArrayList<>();
        menuBeansPyjc = new ArrayList<>();
        menuBeansJtjh1 = new ArrayList<>();
        menuBeansSwyq1 = new ArrayList<>();
        menuBeansPyjc1 = new ArrayList<>();
        menuBeansXlcz = new ArrayList<>();
        menuBeansBZ = new ArrayList<>();
        menuBeansNum = new ArrayList<>();
        menuBeansNum2 = new ArrayList<>();

        // Each recipe becomes one ScienceBean built from its name, ingredients and image, and that
        // same instance is added to several lists. A change to one entry therefore shows in every
        // list that holds it.
        for (RecipeBean recipeBean : recipeBeanArrayJ) {
            ScienceBean scienceBean = new ScienceBean(
                    recipeBean.getCuisineName(),
                    recipeBean.getIngredients(),
                    recipeBean.getImg());
            menuBeansJtjh1.add(scienceBean);
            menuBeansNum.add(scienceBean);
            menuBeansNum2.add(scienceBean);
        }
        // Swyq recipes go into Num and BZ but not Num2.
        for (RecipeBean recipeBean : recipeBeanArrayS) {
            ScienceBean scienceBean = new ScienceBean(
                    recipeBean.getCuisineName(),
                    recipeBean.getIngredients(),
                    recipeBean.getImg());
            menuBeansSwyq1.add(scienceBean);
            menuBeansNum.add(scienceBean);
            menuBeansBZ.add(scienceBean);
        }
        for (RecipeBean recipeBean : recipeBeanArrayP) {
            ScienceBean scienceBean = new ScienceBean(
                    recipeBean.getCuisineName(),
                    recipeBean.getIngredients(),
                    recipeBean.getImg());
            menuBeansPyjc1.add(scienceBean);
            menuBeansNum.add(scienceBean);
            menuBeansNum2.add(scienceBean);
        }

        // Science entries are shared by reference the same way as converted recipes.
        for (ScienceBean scienceBean : scienceBeanListJ) {
            menuBeansJtjh.add(scienceBean);
            menuBeansNum.add(scienceBean);
            menuBeansNum2.add(scienceBean);
        }
        // Swyq science entries join Num only, not Num2 or BZ.
        for (ScienceBean scienceBean : scienceBeanListS) {
            menuBeansSwyq.add(scienceBean);
            menuBeansNum.add(scienceBean);
        }
        for (ScienceBean scienceBean : scienceBeanListP) {
            menuBeansPyjc.add(scienceBean);
            menuBeansNum.add(scienceBean);
            menuBeansNum2.add(scienceBean);
        }
        // Example: with 10 recipes and 5 science entries per group and 4 bz entries, Num ends with
        // 45 entries, Num2 with 30 (Jtjh and Pyjc only) and BZ with 14 (10 Swyq recipes plus 4).
        for (ScienceBean scienceBean : scienceBeanListx) {
            menuBeansBZ.add(scienceBean);
        }
        // Only Num and BZ are shuffled. The per-category lists and Num2 keep file order, recipes
        // first in Num2.
        Collections.shuffle(menuBeansNum);
        Collections.shuffle(menuBeansBZ);
        //运程列表文案
        fortuneList = new ArrayList<>();
        // Holds 32 entries, numbered by the trailing comments. Their position in the list is the
        // only key for picking one.
        fortuneList.add("今日运势显示，事业将如日中天。愿你在工作中如鱼得水，所有的努力都能得到超值回报，每一个决策都英明无比，遇到的难题都能迎刃而解，收获满满的成就感，升职加薪近在咫尺，开启辉煌的职场新篇章。");  //1
        fortuneList.add("今日事业运势上乘，愿你像展翅的雄鹰，在工作的天空中自由翱翔。凭借自身才华和努力，赢得领导的赏识和同事的赞誉，项目进展顺利无阻，难题在你面前都不堪一击，让今日成为你事业腾飞的新起点。");  //2
        fortuneList.add("好运势开启美好一天，事业上的你将光芒万丈。无论是棘手的任务还是复杂的人际关系，你都能轻松应对。你的创新思维和果断决策会为工作带来新的突破，让同事们刮目相看，收获成功与荣耀。");  //3
        fortuneList.add("今日财运旺旺，愿你八方来财，正财如潺潺流水源源不断，偏财似意外惊喜接踵而至。无论是投资理财还是日常工作，都能收获满满财富，让你的钱包鼓起来，生活更加富足无忧，尽情享受财富带来的快乐。");  //4
        fortuneList.add("财运亨通的一天到啦，愿你善于把握每一个赚钱的机会，在商场上如鱼得水，生意兴隆通四海，财源广进达三江。投资的项目都能获得丰厚回报，彩票中奖也说不定哦，让财富为你的生活增添更多色彩。");  //5
        fortuneList.add("今日运势预示着财运大开，愿你拥有敏锐的财富洞察力，能发现别人看不到的商机。工作中的奖金、提成拿到手软，投资理财也顺风顺水，让你轻松实现财富自由的梦想，过上富足奢华的生活。");  //6
        fortuneList.add("今日爱情运势极佳，愿你与爱人的感情如蜜般甜蜜，像初恋般美好。一个眼神、一个微笑都能传递深深的爱意，一起享受浪漫的时光，没有争吵，只有温馨和甜蜜，让你们的爱情更加坚不可摧，携手走过一生。");  //7
        fortuneList.add("爱情运势上扬的今日，单身的你魅力四射，容易吸引到心仪的对象，也许一次偶然的相遇就能开启美好的恋情；有伴的你和另一半情比金坚，相互理解、相互包容，共同创造更多美好的回忆，让爱情之花永远绽放。");  //8
        fortuneList.add("今日运势助力爱情，愿你和爱人之间的爱意如同春日暖阳，温暖而持久。你们将更加了解彼此，心灵更加契合，偶尔的小惊喜会让感情升温，每一天都沉浸在幸福的甜蜜之中，成为令人羡慕的神仙眷侣。");  //9
        fortuneList.add("今日健康运势良好，愿你拥有充沛的精力和活力，身体倍儿棒，吃嘛嘛香。无论是工作还是娱乐，都能轻松应对，不会被疾病困扰，每天都能以最佳状态迎接生活的挑战，享受健康带来的快乐和自由。");  //10
        fortuneList.add("好运势带来好身体，今日的你将充满生机与活力。可以尽情地去运动、去玩耍，感受汗水流淌的畅快。合理的饮食和充足的休息让你容光焕发，身体的每一个细胞都在欢呼雀跃，健康的体魄是你幸福生活的保障。");  //11
        fortuneList.add("今日健康运势佳，愿你心情愉悦，身体安康。在忙碌的生活中也别忘了照顾好自己，适当放松身心，多吃蔬菜水果，坚持锻炼。拥有健康的身体才能去追求梦想，享受生活的美好，让每一天都充满阳光。");  //12
        fortuneList.add("今日学业运势不错，愿你在学习上如芝麻开花节节高。课堂上的知识一听就懂，课后的作业一挥而就，考试成绩名列前茅。你的努力和勤奋将得到回报，不断积累知识，为未来的成功打下坚实的基础。");  //13
        fortuneList.add("运势助力学业进步，今日的你将拥有超强的学习能力和记忆力。无论是晦涩难懂的知识点还是复杂的难题，都能轻松攻克。在学校里积极参与课堂讨论，和同学们互帮互助，共同进步，成为学霸指日可待。");  //14
        fortuneList.add("今日学业运势旺旺，愿你对学习充满热情和动力，像海绵一样吸收知识的养分。在图书馆里畅游书海，在实验室里探索奥秘，每一次的努力都让你离梦想更近一步，考上理想的学校，实现自己的人生目标。");  //15
        fortuneList.add("今日运势顺遂，愿你诸事皆如意，所遇皆美好。无论是工作、学习还是生活，都能一帆风顺，没有烦恼和忧愁，只有开心和快乐。享受这美好的一天，让幸福的笑容永远挂在脸上。");  //16
        fortuneList.add("好运势伴随你一整天，愿你在生活中处处遇贵人，困难有人帮，问题有人解。心情舒畅，做事顺利，家庭和睦，朋友相伴，每一天都过得充实而有意义，收获满满的幸福和喜悦。");  //17
        fortuneList.add("今日综合运势良好，愿你能以积极乐观的心态面对生活中的一切。抓住每一个机会，迎接每一个挑战，相信自己的能力，你会发现生活处处充满惊喜，事事都能顺心如意，拥有一个无比美好的一天。");  //18
        fortuneList.add("今日人际交往运势极佳，愿你在社交场合中如鱼得水，左右逢源。结识到志同道合的新朋友，与老朋友的关系更加深厚，你的魅力和亲和力让人忍不住想要靠近，收获满满的友谊和人脉资源。");  //19
        fortuneList.add("运势助力人际交往，今日的你将拥有出色的沟通能力和表达能力，能够与他人建立良好的关系。无论是在工作中还是生活中，都能巧妙地化解矛盾，赢得他人的信任和尊重，成为众人眼中的社交达人。");  //20
        fortuneList.add("今日人际交往运势旺旺，愿你积极参加各种社交活动，展现自己的风采和才华。你的真诚和善良会吸引到很多人的关注，与他人的交流互动会让你收获新的启发和感悟，拓展自己的视野和思维。");  //21
        fortuneList.add("今日出行运势良好，愿你在路上一帆风顺，无论是驾车、乘车还是步行，都能平安抵达目的地。沿途的风景美丽宜人，让你心情愉悦，享受出行的乐趣，不用担心任何意外和危险。");  //22
        fortuneList.add("好运势伴你出行，今日的你将拥有好运气和好心情。在旅途中可能会遇到一些有趣的人和事，为你的出行增添色彩。注意交通安全，遵守交通规则，让平安与你同行，度过一个愉快的旅程。");  //23
        fortuneList.add("今日出行运势佳，愿你在外出时诸事顺遂，没有堵车、没有延误，一切都按计划进行。无论是出差还是旅行，都能顺利完成任务，收获满满的快乐和回忆，平安归来与家人朋友分享。");  //24
        fortuneList.add("今日运势显示你将拥有好心情，愿你笑口常开，烦恼全抛。阳光般的笑容挂在脸上，感染身边的每一个人，让周围的气氛都变得轻松愉快。享受这美好的一天，做自己喜欢的事情，让快乐充满每一个瞬间。");  //25
        fortuneList.add("好运势带来好心情，今日的你将心情愉悦，精神饱满。可以去听一场音乐会，看一场电影，或者和朋友一起聚餐聊天，尽情享受生活的美好。让快乐的情绪在心中蔓延，忘却所有的烦恼和压力。");  //26
        fortuneList.add("今日运势助力心情愉悦，愿你拥有一颗豁达开朗的心，能够坦然面对生活中的一切。遇到困难不气馁，遇到挫折不退缩，始终保持积极乐观的心态，让快乐成为你生活的主旋律，每一天都过得开心幸福。");  //27
        fortuneList.add("今日家庭运势良好，愿你和家人之间的关系更加亲密和睦。一起享受温馨的晚餐，分享生活中的趣事，互相理解、互相包容，没有争吵和矛盾，只有满满的爱和关怀，让家庭成为你幸福的港湾。");  //28
        fortuneList.add("好运势守护家庭，今日的你将拥有一个和谐美满的家庭环境。父母身体健康，孩子乖巧懂事，夫妻之间相濡以沫，一家人其乐融融地度过美好的一天。珍惜与家人在一起的时光，让家庭的温暖永远陪伴着你。");  //29
        fortuneList.add("今日家庭运势佳，愿你在家庭中扮演好自己的角色，关心家人，爱护家人。和家人一起度过一个悠闲的周末，去公园散步，或者在家一起看电影，共同创造美好的回忆，让家庭的幸福之花永远绽放。");  //30
        fortuneList.add("好运势伴随你一整天，愿你在生活中处处遇贵人，困难有人帮，问题有人解。心情舒畅，做事顺利，家庭和睦，朋友相伴，每一天都过得充实而有意义，收获满满的幸福和喜悦。");  //31
        fortuneList.add("好运势伴你出行，今日的你将拥有好运气和好心情。在旅途中可能会遇到一些有趣的人和事，为你的出行增添色彩。注意交通安全，遵守交通规则，让平安与你同行，度过一个愉快的旅程。");  //32
    }

    /**
     * 获取assets文件夹下的文件
     */
    public String getJsonString(String fileName) {
        // On any IOException the method returns this empty string instead of throwing, so callers
        // cannot tell a missing file from an empty one.
        String jsonString = "";
        // Try-with-resources closes the asset stream whether the read succeeds or fails.
        try (InputStream inputStream = this.getAssets().open(fileName)) {
            //文件的长度
            int size = inputStream.available();
            // The buffer is sized from available() and filled by a single read call, so the result
            // holds only what that one call returns.
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            // Asset bytes are decoded as UTF-8 whatever the device default charset is.
            jsonString = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return jsonString;
    }
    /**
     * Long Chinese narrative text. Newlines separate section headings from paragraphs, so a view
     * showing it needs to keep line breaks.
     */
    public static String msg = "宝藏的来源\n" +
            "成吉思汗一生征战，建立了横跨欧亚的庞大蒙古帝国，其征服地域西达黑海海滨，东括几乎整个东亚，灭了 40 多个国家和不计其数的部落，在这个过程中抢劫了大量的珍宝和金银 ，这些财富数量惊人，远远超过秦始皇陵墓的陪葬品，而且并无使用分配记录，所以人们确信大都跟随成吉思汗一起埋葬在了地下.\n" +
            "密葬传统与陵墓位置成谜\n" +
            "特殊葬礼习俗：据《蒙古秘史》等记载，成吉思汗临终前曾下令密不发丧，秘密下葬。下葬后，先用几百匹战马将墓上的地表踏平，再在上面种草植树，而后派人长期守陵，一直到地表不露任何痕迹方可离开，并且将知情者杀戮，以防止墓地位置泄露.\n" +
            "难以寻觅的线索：为了便于日后能够找到墓地，在成吉思汗的下葬处，当着一峰母骆驼的面，杀死其亲生的一峰小骆驼，将鲜血洒于墓地之上。等到第二年春天绿草发芽后，墓地已经与其他地方无任何异样，后人便牵着那峰母骆驼前往祭祀，母骆驼来到墓地后便会因想起被杀的小骆驼而哀鸣不已，祭祀者便在母骆驼哀鸣处进行祭奠。可是，等到那峰母骆驼死后，就再也没人能够找到成吉思汗的墓葬了.\n" +
            "宝藏的猜测\n" +
            "大量奇珍异宝：传说成吉思汗的陵墓里可能埋藏着他从 40 多个王国得来的无价珍宝，包括金银珠宝、珍贵文物和艺术品等。有蒙古学专家预言，里面的工艺品甚至比所有帝王加在一起还要壮观，比如匈牙利的老葡萄酒、元青花、金腰带等.\n" +
            "珍贵的文化典籍： 成吉思汗病逝之前，有可能将自己一生打仗的经验写成兵法，留给后人。此外，丘处机曾为成吉思汗写了一部养生延年的《长寿丹经》，这本书也可能被藏于他的陵墓中.\n" +
            "具有象征意义的物品：如射雕神弓，相传用昆仑山的神铁为胎，以最强劲的胡杨木为弓柄，以蛟筋为弓弦，是成吉思汗的象征之物。还有他的马鞭，传说具有神奇的功能，也是其陵墓宝藏猜测中的一部分.\n" +
            "陵墓的探寻与诅咒传说\n" +
            "疑似发现与受阻：2002 年 6 月，一个由芝加哥大学历史学者伍兹以及黄金交易商克拉维兹共同组成的美国考古队，获得外蒙古政府的许可，在蒙古首都乌兰巴托以北 200 英里的地方挖掘他们认为可能是成吉思汗的墓陵地点。然而，在挖掘过程中，墓陵的地点由一条 2 英里长的墙壁保护着，墙壁中忽然涌出许多毒蛇，一些考古队的工作人员被蛇咬伤，停放在山边的车辆无缘无故地从山坡上滑落。之后，一位前外蒙古总理指责考古队的挖掘行动，惊扰了蒙古人的祖先，亵渎了他们圣洁的安息地点，考古队遭到这一连串打击后，决定立即停止挖掘行动.\n" +
            "诅咒传说： 相传成吉思汗临终前曾留下诅咒，称任何试图打扰他安眠的人都将遭受厄运。这一诅咒与毒蛇等诡异事件相结合，使得成吉思汗陵墓更加神秘恐怖，也让许多人对探寻陵墓宝藏望而却步.\n";

    /**
     * Second narrative text in the same layout, with a heading line followed by paragraph lines,
     * each ended by a newline.
     */
    public static String msg2 = "故事背景\n" +
            "玻俄提亚国王阿塔玛斯的妻子涅斐勒是云神，他们育有子女佛里克索斯和赫勒 。后来阿塔玛斯移情别恋，娶了伊诺为妻.\n" +
            "伊诺因嫉妒丈夫与前妻的孩子，欲除之而后快，她设计使国内庄稼颗粒无收，又哄骗阿塔玛斯，说只有献祭佛里克索斯才能结束旱灾.\n" +
            "金毛羊出现\n" +
            "涅斐勒得知后，派了一只浑身长满金毛、且会飞的公羊营救自己的孩子.\n" +
            "这只公羊是海神波塞冬与仙女忒俄法涅所生，后来被涅斐勒得到.\n" +
            "佛里克索斯和姐姐赫勒骑上金毛羊逃离，然而在途中，姐姐赫勒因头晕从羊背上坠落，葬身大海，那片海域从此被称为赫勒海，也就是今天的达达尼尔海峡.\n" +
            "抵达科尔喀斯\n" +
            "佛里克索斯则平安到达黑海沿岸的科尔喀斯，受到国王埃厄忒斯的热情接待.\n" +
            "埃厄忒斯不仅将女儿卡尔契俄柏许配给他，还让他在当地定居下来.\n" +
            "佛里克索斯宰杀金毛羊祭献宙斯，并将金羊毛送给了岳父埃厄忒斯.\n" +
            "埃厄忒斯将金羊毛钉在敬奉战神阿瑞斯的圣林中，还派了一只从不睡觉的毒龙看守，因为神谕告知他，其生命与王权和金羊毛息息相关.\n" +
            "伊阿宋的冒险之旅\n" +
            "伊阿宋是国王埃宋的儿子，埃宋的王位被其弟弟珀利阿斯篡夺，伊阿宋被迫流亡.\n" +
            "后来，伊阿宋在喀戎的教导下成长为一名英勇的战士.\n" +
            "珀利阿斯担心伊阿宋回来争夺王位，便设计让他去取金羊毛，伊阿宋毅然接受了挑战.\n" +
            "伊阿宋邀请了众多希腊英雄，如赫拉克勒斯、俄耳甫斯等，在智慧女神雅典娜的帮助下，乘坐由船匠阿尔戈打造的 “阿尔戈” 号大船出发，踏上了寻找金羊毛的征程.\n" +
            "智取金羊毛\n" +
            "到达科尔喀斯后，伊阿宋向国王埃厄忒斯表明来意，国王要求他完成两件事才肯交出金羊毛 ：\n" +
            "一是驾驭铜蹄喷火的神牛去耕种四亩贫瘠的土地，并在犁地时播下毒龙的牙齿，到了晚上要战胜从地里长出的凶恶武士；\n" +
            "二是制服看守金羊毛的毒龙。\n" +
            "国王的女儿美狄亚爱上了伊阿宋，她送给伊阿宋神药，助其成功驾驭神牛并战胜了武士.\n" +
            "之后，在俄耳甫斯的琴声帮助下，毒龙被催眠，伊阿宋趁机攀上树梢，取得了金羊毛.\n" +
            "伊阿宋带着金羊毛和美狄亚等人迅速逃离，在返回希腊的途中，他们又经历了诸多艰险，最终成功回到故土.\n";

    /**
     * Third narrative text. Unlike the other two it does not end with a newline.
     */
    public static String msg3 = "传说起源：在古代，以南美秘鲁为中心的印加帝国十分强盛，其京城内所有的宫殿和神殿都是用大量金银装饰而成，金碧辉煌。16 世纪初，西班牙人推翻了印加帝国，掠夺了大量黄金宝石。当时的西班牙统帅弗朗西斯科・皮萨罗听说印加帝国的黄金全是从一个叫帕蒂的酋长统治的玛诺阿国运来的，而且那里金银财宝堆积如山，于是众多探险者蜂拥而至，踏上了寻找黄金城的征程.\n" +
            "探险历程：\n" +
            "凯萨达探险队：一位叫凯萨达的西班牙人率领约 716 名探险队员向黄金城进发，在付出 550 条性命的惨重代价后，终于在康迪那玛尔加平原发现了黄金城和传说中的黄金湖，找到了价值 300 万美元的翡翠宝石，但这仅是黄金城难以估价的财宝中的微小部分.\n" +
            "黄金湖打捞：传说中的黄金湖就是哥伦比亚的瓜达维达湖。1545 年一支由西班牙人组织的寻宝队，在 3 个月时间内就从较浅的湖底捞起几百件黄金用品。1911 年，英国一家公司挖了一条地道，将湖水抽干，但太阳很快地把厚厚的泥浆晒成干硬的泥板，当英国人再从英国运来钻探设备时，湖中再度充满湖水，这次代价巨昂的打捞归于失败。1974 年，哥伦比亚政府担心湖中宝藏落入他人之手，出动军队来保护这个黄金湖，从此再也无人能够接近这批宝藏.\n" +
            "加冕仪式：17 世纪初时，一位印第安族最后一位国王的侄儿曾向人们描述在黄金湖畔所举行的传统加冕仪式。当时，王位继承人全身被涂上金粉，如同黄金塑就，然后在湖中畅游，洗去金粉，他的臣民纷纷献上黄金、翡翠，堆在他的脚旁，而这位新国王会将所有黄金丢进湖中，作为对上帝的奉献。这种传统仪式举行过无数次，可见黄金湖的蕴藏量对人们的巨大诱惑.";



}
