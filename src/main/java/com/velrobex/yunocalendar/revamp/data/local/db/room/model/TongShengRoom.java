package com.velrobex.yunocalendar.revamp.data.local.db.room.model;

/**
 * A day's almanac (Tong Sheng) entries, row of the tongsheng table; each column is one almanac
 * field as text, keyed by the day's id.
 */
public class TongShengRoom {

    public String id;

    public String ba_zi, cai_xi, day_practice_details, gan_zhi, ji1, ji_shen, ji_shen_fang_wei,
            ji_xing, ji_xiong, jie_qi_src, jin_ri_pin_fen, jin_ri_tai_shen, liu_yao, peng_zu_bai_ji,
            peng_zu_bai_ji_long, ri_lu, sha_fang, sheng_xiao, shi_chen, shi_ji, shi_ke,
            shi_ri_chong_sha, shi_yi, timing_data_title, wu_xing, xing_shen, xing_yun_sheng_xiao,
            xiong_sha, yi1, ze_ri_ji_xing, zheng_chong, zi_bai_jiu_xing;
}
