/*
 * The stand-in API server's user/* endpoints: version check, sign-in by SMS code, profile.
 */
package apiserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

class UserRoutes {
    static void register(ApiServer server) {
        Store store = server.store;
        server.open("user/findRevison", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("newVersionNum", store.newVersionNum);
            data.put("isMust", 0);
            data.put("mustVersionNum", store.mustVersionNum);
            data.put("title", "发现新版本");
            data.put("content", "新版本 " + store.newVersionNum);
            data.put("url", server.baseUrl() + "app.apk");
            return data;
        });
        server.open("user/sendMsg", req -> {
            String mobile = req.need("mobile");
            if (!mobile.matches("1[3-9]\\d{9}")) throw new ApiServer.Fail("手机号格式不正确");
            store.sendCode(mobile);
            return null;
        });
        server.open("user/checkCode", req -> {
            String mobile = req.need("mobile");
            if (!store.takeCode(mobile, req.str("code"))) throw new ApiServer.Fail("验证码错误");
            Store.User user = store.userByMobile(mobile);
            if (user == null) user = store.newUser(mobile);
            user.token = UUID.randomUUID().toString();
            return user;
        });
        server.route("user/getUserInfoByToken", req -> req.user);
        server.route("user/updateUserInfo", req -> {
            Store.User user = req.user;
            if (req.str("nickName") != null) user.nickName = req.need("nickName");
            if (req.str("avatar") != null) user.avatar = req.need("avatar");
            if (req.str("mobile") != null) {
                String mobile = req.need("mobile");
                Store.User other = store.userByMobile(mobile);
                if (other != null && other != user) throw new ApiServer.Fail("该手机号已被绑定");
                if (!store.takeCode(mobile, req.str("code"))) throw new ApiServer.Fail("验证码错误");
                user.mobile = mobile;
            }
            return null;
        });
        server.route("user/insertJudgment", req -> {
            Store.Feedback feedback = new Store.Feedback();
            feedback.userId = req.user.userId;
            feedback.mobile = req.need("mobile");
            feedback.content = req.need("content");
            store.feedbacks.add(feedback);
            return null;
        });
    }
}
