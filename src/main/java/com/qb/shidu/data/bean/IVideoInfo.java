package com.qb.shidu.data.bean;

import java.io.Serializable;

/**
 * Shared read-only view of a playable item, so one player screen can show covers, links and titles
 * from different bean types. Implementations are Serializable so they can be passed whole between
 * screens.
 */
public interface IVideoInfo extends Serializable {
    /**
     * 视频或图片的路径
     *
     * @return
     */
    String videoCover();

    /**
     * 视频链接
     *
     * @return
     */
    String videoUrl();

    /**
     * 视频标题
     *
     * @return
     */
    String videoTitle();

    /**
     * 是否已收藏
     *
     * @return
     */
    boolean vodeoStar();
}
