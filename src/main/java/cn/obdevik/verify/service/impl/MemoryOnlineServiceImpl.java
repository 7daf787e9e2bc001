/*
 * Keeps in memory which one resource each user id is online at, and which resources each admin id
 * may use. Two concurrent maps hold this state: online overwrites a user's entry, offline removes
 * it and exist compares it, while admin grants pile up in a per-admin concurrent set that
 * authAdminResource reads.
 */
package cn.obdevik.verify.service.impl;

import cn.obdevik.verify.service.OnlineService;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/**
 * 在线情况的内存存储方式
 */
@Service
public class MemoryOnlineServiceImpl implements OnlineService {

    /**
     * One resource per uid, so a later online call replaces the earlier one.
     */
    private final Map<String, String> online = new ConcurrentHashMap<>();

    private final Map<String, Set<String>> adminResources = new ConcurrentHashMap<>();

    @Override
    public boolean offline(final String uid) {
        // True only when the uid had an entry to remove.
        return online.remove(uid) != null;
    }

    @Override
    public Map<String, String> onlineMap() {
        // The live map itself, so callers see later changes.
        return online;
    }

    @Override
    public boolean exist(final String uid, final String resource) {
        // Calling equals on resource makes an absent uid give false, since resource.equals(null)
        // is false.
        return resource.equals(online.get(uid));
    }

    @Override
    public boolean online(final String uid, final String resource) {
        online.put(uid, resource);
        return true;
    }

    @Override
    public boolean addAdminResources(final String adminUid, final String[] resourceList) {
        // The set is created once per admin; later calls add to it, and duplicates collapse.
        adminResources.computeIfAbsent(adminUid, k -> ConcurrentHashMap.newKeySet())
                .addAll(Arrays.asList(resourceList));
        return true;
    }

    @Override
    public boolean authAdminResource(final String adminUid, final String resource) {
        // An unknown admin falls back to an empty set, so the result is false.
        return adminResources.getOrDefault(adminUid, Set.of()).contains(resource);
    }
}
