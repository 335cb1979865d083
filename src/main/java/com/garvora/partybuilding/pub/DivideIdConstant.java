package com.garvora.partybuilding.pub;

/**
 * Ids of the home tiles. HomeClassifyItemAdapter opens a screen by id; every other id is a news
 * category listed by InCommonUseListActivity.
 */
public class DivideIdConstant {
    /** 学习资料: opens LearningMaterialsActivity */
    public static final String Xuexiziliao = "164";
    /** 学习题库: opens QuestionBankActivity */
    public static final String Xuexitiku = "6";
    /** 在线测试: opens TestOnlineDetailActivity */
    public static final String Zaixianceshi = "7";
    /** 问卷调查: opens QuestionnaireActivity */
    public static final String Wenjuandiaocha = "8";
    /** 考勤打卡: opens PunchTheClockActivity */
    public static final String Kaoqingdaka = "1001";
    /** 党建视频: its articles open in SpecialWebViewActivity */
    public static final String Dangjianshipin = "187";
    /** 我的支部: the list request carries the user id */
    public static final String Wodezhibu = "";
    public static final String Zhongguomeng = "101"; // 中国梦
    public static final String Liangxueyizuo = "102"; // 两学一做
    public static final String Shijiudaxiangguan = "103"; // 十九大相关
    public static final String Lianggeyibainian = "104"; // 两个一百年
    public static final String Sanhuiyike = "105"; // 三会一课
    public static final String Dangweitongzhi = "106"; // 党委通知
    public static final String Gongzuohuibao = "107"; // 工作汇报
    public static final String Lvzhijinze = "108"; // 履职尽责
    public static final String Suoyouzhibu = "109"; // 所有支部
    public static final String Dangjianyun = "110"; // 党建云
    public static final String Dangjianfengcai = "111"; // 党建风采
    public static final String Youxiudangyuan = "112"; // 优秀党员
    public static final String Zhibujiangxisuo = "113"; // 支部讲习所
    public static final String Dangshidanggui = "114"; // 党史党规
    public static final String Zhibuhuodong = "115"; // 支部活动
    public static final String Dangwuzhinan = "116"; // 党务指南
    public static final String Dangzhangdangji = "117"; // 党章党纪
    public static final String Dangjianzixun = "118"; // 党建资讯
    public static final String Zhuantixuexi = "119"; // 专题学习
    public static final String Xuexixinde = "120"; // 学习心得
    public static final String Toupiao = "121"; // 投票
    public static final String Dangfeijiaona = "122"; // 党费缴纳
    public static final String Dangjianditu = "123"; // 党建地图
}
