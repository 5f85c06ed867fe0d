package com.qb.shidu.stub;

import com.qb.shidu.stub.State.User;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

/**
 * Stand-in for the app's book server: device registration, SMS codes, register/login (phone or
 * third party), passwords, logout and the profile (nickname, city, sex, avatar).
 */
final class AccountRoutes extends Routes {

    private final Random random = new Random();

    AccountRoutes(State st) {
        super(st);
    }

    @Override
    void install(Map<String, Handler> m) {
        m.put("account/postDeviceinfo", this::postDeviceinfo);
        m.put("account/getSmsCode_register", r -> smsCode(r, true));
        m.put("account/getSmsCode_modifyPass", r -> smsCode(r, false));
        m.put("account/register", this::register);
        m.put("account/login", this::login);
        m.put("user/loginOld", this::login);
        m.put("account/thirdLogin", this::thirdLogin);
        m.put("user/resetPassword", this::resetPassword);
        m.put("user/modifyPassword", this::modifyPassword);
        m.put("user/loginout", this::loginout);
        m.put("user/modifyInfo", this::modifyInfo);
        m.put("user/uploadAvatar", this::uploadAvatar);
        m.put("user/bookMoney", r -> ok(userView(user(r), r.str("sessionid"), r)));
    }

    private Reply postDeviceinfo(Req r) {
        int id = ++st.nextDeviceId;
        st.devices.put(id, new TreeMap<>(r.params));
        return ok(id);
    }

    private static String mobile(Req r) {
        String phone = r.str("mobile", "phone");
        if (phone == null || !phone.trim().matches("1\\d{10}")) {
            throw fail(400, "请输入正确的手机号");
        }
        return phone.trim();
    }

    /** Issues a 6-digit code; the "SMS" is the server log. */
    private Reply smsCode(Req r, boolean register) {
        String phone = mobile(r);
        boolean known = st.userByPhone(phone) != null;
        if (register && known) {
            throw fail(409, "该手机号已注册");
        }
        if (!register && !known) {
            throw fail(460, "该手机号未注册，请先注册");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        st.smsCodes.put(phone, code);
        System.out.println("[stub-sms] " + phone + " code " + code);
        return ok(null, "验证码已发送");
    }

    private void checkCode(Req r, String phone) {
        String code = r.str("smsCode", "code", "verifyCode", "verificationCode", "message");
        if (code == null || !code.trim().equals(st.smsCodes.get(phone))) {
            throw fail(401, "验证码错误");
        }
        st.smsCodes.remove(phone);
    }

    private static String newPassword(String pass) {
        if (pass == null || pass.length() < 6 || pass.length() > 12) {
            throw fail(400, "密码需为6-12位");
        }
        return pass;
    }

    private Reply register(Req r) {
        String phone = mobile(r);
        if (st.userByPhone(phone) != null) {
            throw fail(409, "该手机号已注册");
        }
        checkCode(r, phone);
        st.newUser(phone, newPassword(r.str("password", "pwd", "passWord")), "书友" + phone.substring(7));
        return ok(null, "注册成功");
    }

    private Reply login(Req r) {
        String phone = mobile(r);
        User u = st.userByPhone(phone);
        if (u == null) {
            throw fail(460, "该手机号未注册，请先注册");
        }
        if (!u.password.equals(r.str("password", "pwd"))) {
            throw fail(401, "密码错误");
        }
        u.deviceId = r.num("postDeviceinfoId", u.deviceId);
        return ok(userView(u, st.login(u), r), "登录成功");
    }

    /** Finds the user by (loginType, actionKey = third-party uid) or creates one, then logs in. */
    private Reply thirdLogin(Req r) {
        String key = r.str("actionKey");
        int type = r.num("loginType", 0);
        if (key == null || key.isEmpty() || type == 0) {
            throw fail(400, "第三方登录信息不完整");
        }
        User u = null;
        for (User x : st.users.values()) {
            u = type == x.loginType && key.equals(x.actionKey) ? x : u;
        }
        if (u == null) {
            String nick = r.str("nickname", "nickName");
            u = st.newUser(null, null, nick == null || nick.isEmpty() ? "书友" + (st.nextUserId + 1) : nick);
            u.loginType = type;
            u.actionKey = key;
            u.sex = r.num("sex", 0);
            u.city = r.str("city") == null ? "" : r.str("city");
            u.photo = r.str("photo") == null || r.str("photo").isEmpty() ? u.photo : r.str("photo");
        }
        u.deviceId = r.num("postDeviceinfoId", u.deviceId);
        return ok(userView(u, st.login(u), r), "登录成功");
    }

    private Reply resetPassword(Req r) {
        String phone = mobile(r);
        User u = st.userByPhone(phone);
        if (u == null) {
            throw fail(460, "该手机号未注册，请先注册");
        }
        checkCode(r, phone);
        u.password = newPassword(r.str("password", "newPass", "pwd"));
        return ok(null, "密码已重置");
    }

    private Reply modifyPassword(Req r) {
        User u = user(r);
        if (u.password == null || !u.password.equals(r.str("oldPass"))) {
            throw fail(401, "原密码错误");
        }
        u.password = newPassword(r.str("newPass"));
        return ok(null, "密码修改成功");
    }

    private Reply loginout(Req r) {
        user(r);
        st.sessions.remove(r.str("sessionid"));
        return ok(null, "已退出登录");
    }

    /** Changes the fields that are present: nickname, city, sex (0 unknown, 1 male, 2 female). */
    private Reply modifyInfo(Req r) {
        User u = user(r);
        String nick = r.str("nickname", "nickName");
        if (nick != null && nick.trim().isEmpty()) {
            throw fail(400, "昵称不能为空");
        }
        int sex = r.num("sex", u.sex);
        if (sex < 0 || sex > 2) {
            throw fail(400, "性别取值错误");
        }
        u.nickName = nick != null ? nick.trim() : u.nickName;
        u.city = r.str("city") != null ? r.str("city") : u.city;
        u.sex = sex;
        return ok(null, "修改成功");
    }

    /** Keeps the uploaded file and answers its URL (served back at GET /avatar/...). */
    private Reply uploadAvatar(Req r) {
        User u = user(r);
        if (r.files.isEmpty() || r.files.get(0).bytes.length == 0) {
            throw fail(400, "请选择头像图片");
        }
        Req.Part p = r.files.get(0);
        String ext = p.fileName.contains(".") ? p.fileName.substring(p.fileName.lastIndexOf('.')) : ".jpg";
        String path = "/avatar/u" + u.id + "-" + (st.avatars.size() + 1) + ext.toLowerCase();
        st.avatars.put(path, p.bytes);
        u.photo = path;
        return ok(url(r, path), "头像已更新");
    }
}
