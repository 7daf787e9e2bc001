package cn.obdevik.verify.service;

import java.util.Map;

/**
 * 在线情况存储方式的抽象
 */
public interface OnlineService {

    /**
     * 清理在线状态
     *
     * @param uid
     * @return boolean
     */
    boolean offline(String uid);

    /**
     * 获取所有在线数据
     *
     * @return 在线数据，key : uid，value : resources
     */
    Map<String, String> onlineMap();

    /**
     * 判断该uid是否已经存在在线列表中
     *
     * @param uid
     * @param resource
     */
    boolean exist(String uid, String resource);

    /**
     * 更新客户端的在线状态
     *
     * @param uid
     * @param resource
     */
    boolean online(String uid, String resource);

    /**
     * 存储资源管理员数据
     *
     * @param adminUid
     * @param resourceList
     */
    boolean addAdminResources(String adminUid, String[] resourceList);

    /**
     * 判断该管理员是否有该资源的操作权限
     *
     * @param adminUid
     * @param resource
     */
    boolean authAdminResource(String adminUid, String resource);
}
