/*
 * Starts the full Spring context and checks the injected JSON mapper and the online service bean.
 * All tests share that one service bean, so any state a test leaves stays for the others. The
 * online map check therefore assumes that no test has put any uid other than u1 and u2.
 */
package cn.obdevik.verify;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.obdevik.verify.service.OnlineService;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class VerifyApplicationTest {

    @Autowired
    private ObjectMapper objectMapper;

    @Autowired
    private OnlineService onlineService;

    @Test
    void writesEmptyBeanAsEmptyObject() throws Exception {
        // Jackson's default setting fails on beans that have no properties, so this passes only if
        // the context's mapper turns that setting off.
        assertEquals("{}", objectMapper.writeValueAsString(new Object()));
    }

    @Test
    void keepsOnlineState() {
        assertTrue(onlineService.online("u1", "r1"));
        onlineService.online("u2", "r2");
        assertTrue(onlineService.exist("u1", "r1"));
        assertFalse(onlineService.exist("u1", "r2"));
        // Comparing the whole map means no other uid may be online in the shared bean.
        assertEquals(Map.of("u1", "r1", "u2", "r2"), onlineService.onlineMap());
        assertTrue(onlineService.offline("u1"));
        // The first call already removed u1, so nothing is left and the result is false.
        assertFalse(onlineService.offline("u1"));
        assertFalse(onlineService.exist("u1", "r1"));
    }

    @Test
    void authorizesAdminResources() {
        assertTrue(onlineService.addAdminResources("a1", new String[] {"r1"}));
        // This adds r2 to a1's existing set without replacing it, so r1 stays authorized.
        onlineService.addAdminResources("a1", new String[] {"r2"});
        assertTrue(onlineService.authAdminResource("a1", "r1"));
        assertFalse(onlineService.authAdminResource("a1", "r3"));
        // a2 was never granted anything, so the lookup falls back to an empty set.
        assertFalse(onlineService.authAdminResource("a2", "r1"));
    }
}
