package com.hl.awn.jobs;

import static org.junit.Assert.assertEquals;

import com.hl.awn.AppTestBase;
import com.hl.awn.utils.Utils;

import org.junit.Test;

public class AccountJobsTest extends AppTestBase {
    @Test
    public void passwordLoginStoresTheSession() {
        server.addUser("13900000001", "abc123");
        login("13900000001", "abc123");
        assertEquals("13900000001", Utils.getPhone());
        assertEquals("13900000001", Utils.getSysUser().getUserPhone());
    }
}
