/*
 * The stand-in API server's msgHome/* endpoints for notices and homework: publish, list, read
 * state per user, comments and replies, unread counts, and the system messages (join requests).
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

class MsgRoutes {
    static void register(ApiServer server) {
        Store store = server.store;
        server.route("msgHome/insertMsgHome", req -> {
            JsonObject body = new JsonParser().parse(new String(req.body, StandardCharsets.UTF_8)).getAsJsonObject();
            String content = text(body, "content");
            if (content == null || content.trim().isEmpty()) throw new ApiServer.Fail("请输入内容");
            List<Store.Msg> made = new ArrayList<>();
            for (JsonElement element : new JsonParser().parse(text(body, "classList")).getAsJsonArray()) {
                JsonObject target = element.getAsJsonObject();
                int classId = target.get("classId").getAsInt();
                Store.Member sender = teacherIn(store, classId, req.user.userId);
                Store.Msg msg = new Store.Msg();
                msg.msgHomId = store.nextId();
                msg.classId = classId;
                msg.senderId = req.user.userId;
                msg.senderName = sender.nickName;
                msg.msgType = body.get("msgType").getAsInt();
                msg.content = content;
                String pics = text(body, "picUrls");
                if (pics != null && !pics.isEmpty()) msg.picUrls.addAll(Arrays.asList(pics.split(",")));
                msg.courseName = text(body, "courseName");
                msg.isWarning = body.has("isWarning") ? body.get("isWarning").getAsInt() : 0;
                msg.createTime = System.currentTimeMillis();
                Set<Integer> parents = new LinkedHashSet<>();
                for (Store.Member member : store.membersOf(classId)) {
                    if (member.roleId == SchoolRoutes.PARENT) parents.add(member.userId);
                }
                for (JsonElement id : target.getAsJsonArray("userIds")) {
                    int userId = id.getAsInt();
                    if (!parents.contains(userId)) throw new ApiServer.Fail("接收人不在该班级中");
                    msg.recipients.add(userId);
                }
                if (msg.recipients.isEmpty()) msg.recipients.addAll(parents);
                if (msg.recipients.isEmpty()) throw new ApiServer.Fail("该班级还没有家长");
                made.add(msg);
            }
            if (made.isEmpty()) throw new ApiServer.Fail("请选择接收对象");
            store.msgs.addAll(made);
            return null;
        });
        server.route("msgHome/findMsgHomeList", req -> {
            List<Object> rows = new ArrayList<>();
            Set<Integer> classIds = classFilter(store, req);
            for (int i = store.msgs.size() - 1; i >= 0; i--) {
                Store.Msg msg = store.msgs.get(i);
                if (msg.msgType == req.num("type") && classIds.contains(msg.classId) && sees(msg, req.user.userId)) {
                    rows.add(msgRow(store, msg, req.user.userId));
                }
            }
            return SchoolRoutes.page(SchoolRoutes.slice(rows, req));
        });
        server.route("msgHome/findMsgHomeById", req -> {
            Store.Msg msg = visibleMsg(store, req, "msgId");
            msg.readers.add(req.user.userId);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("unReadNum", unread(msg));
            List<Object> lv1 = new ArrayList<>();
            for (Store.Comment comment : store.comments) {
                if (comment.msgHomId == msg.msgHomId) comment.seen.add(req.user.userId);
                if (comment.msgHomId != msg.msgHomId || comment.lv1CommentId != 0) continue;
                Map<String, Object> row = comment(store, msg, comment);
                row.put("avatar", store.users.get(comment.userId).avatar);
                row.put("dateStr", new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(comment.createTime)));
                List<Object> lv2 = new ArrayList<>();
                for (Store.Comment reply : store.comments) {
                    if (reply.lv1CommentId != comment.commentId) continue;
                    Map<String, Object> replyRow = comment(store, msg, reply);
                    replyRow.put("toUserId", reply.toUserId);
                    replyRow.put("toNickName", reply.toUserId == 0 ? null : nameIn(store, msg.classId, reply.toUserId));
                    lv2.add(replyRow);
                }
                row.put("msgComments", lv2);
                lv1.add(row);
            }
            data.put("msgComments", lv1);
            return data;
        });
        server.route("msgHome/insertMsgComment", req -> {
            Store.Msg msg = visibleMsg(store, req, "msgHomeId");
            String content = req.need("content");
            int lv1 = req.num("lv1CommentId");
            if (lv1 != 0) {
                boolean found = false;
                for (Store.Comment comment : store.comments) {
                    if (comment.commentId == lv1 && comment.msgHomId == msg.msgHomId && comment.lv1CommentId == 0) found = true;
                }
                if (!found) throw new ApiServer.Fail("评论不存在");
            }
            Store.Comment comment = new Store.Comment();
            comment.commentId = store.nextId();
            comment.msgHomId = msg.msgHomId;
            comment.userId = req.user.userId;
            comment.content = content;
            comment.lv1CommentId = lv1;
            comment.toUserId = req.num("toUserId");
            comment.createTime = System.currentTimeMillis();
            store.comments.add(comment);
            return null;
        });
        server.route("msgHome/getUnReadNum", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            int[] counts = new int[3];
            Set<Integer> classIds = classFilter(store, req);
            for (Store.Msg msg : store.msgs) {
                if (classIds.contains(msg.classId) && msg.recipients.contains(req.user.userId) && !msg.readers.contains(req.user.userId)) {
                    counts[msg.msgType == 2 ? 1 : 0]++;
                }
            }
            for (Store.Request request : store.requests) {
                Store.Classs classs = store.classes.get(request.classId);
                if (request.status == 0 && classs != null && classs.managerId == req.user.userId) counts[2]++;
            }
            data.put("msgUnReadNum", counts[0]);
            data.put("workUnReadNum", counts[1]);
            data.put("systemNum", counts[2]);
            return data;
        });
        server.route("msgHome/findUnReadParentInfo", req -> {
            Store.Msg msg = visibleMsg(store, req, "msgId");
            boolean read = req.num("status") == 1;
            List<Object> rows = new ArrayList<>();
            for (int userId : msg.recipients) {
                if (msg.readers.contains(userId) != read) continue;
                Store.User user = store.users.get(userId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", userId);
                row.put("nickName", nameIn(store, msg.classId, userId));
                row.put("avatar", user.avatar);
                row.put("mobile", user.mobile);
                rows.add(row);
            }
            return rows;
        });
        server.route("msgHome/updateMsgRead", req -> {
            for (Store.Msg msg : store.msgs) {
                if (msg.isWarning == 1 && msg.recipients.contains(req.user.userId)) msg.readers.add(req.user.userId);
            }
            return null;
        });
        server.route("msgHome/findSystemMsgList", req -> {
            List<Object> rows = new ArrayList<>();
            for (int i = store.requests.size() - 1; i >= 0; i--) {
                Store.Request request = store.requests.get(i);
                Store.Classs classs = store.classes.get(request.classId);
                if (classs == null || classs.managerId != req.user.userId) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", request.id);
                row.put("title", "入班申请");
                StringBuilder roles = new StringBuilder();
                for (int roleId : request.roleIds) roles.append(roleId == SchoolRoutes.PARENT ? " 家长" : " 老师");
                row.put("content", request.nickName + " 申请加入 " + classs.className + "，身份：" + roles.toString().trim());
                row.put("createTime", request.createTime);
                row.put("status", request.status);
                rows.add(row);
            }
            return SchoolRoutes.page(SchoolRoutes.slice(rows, req));
        });
        server.route("msgHome/handleApply", req -> {
            int status = req.num("status");
            if (status != 1 && status != 2) throw new ApiServer.Fail("参数错误");
            for (Store.Request request : store.requests) {
                Store.Classs classs = store.classes.get(request.classId);
                if (request.id != req.num("id") || classs == null || classs.managerId != req.user.userId) continue;
                if (request.status != 0) throw new ApiServer.Fail("该申请已处理");
                request.status = status;
                if (status == 1) {
                    for (int roleId : request.roleIds) {
                        if (hasRole(store, classs.classId, request.userId, roleId)) continue;
                        SchoolRoutes.addMember(store, classs.classId, request.userId, roleId, request.nickName, request.courseIds);
                    }
                }
                return null;
            }
            throw new ApiServer.Fail("申请不存在");
        });
    }

    static boolean hasRole(Store store, int classId, int userId, int roleId) {
        for (Store.Member member : store.membersOf(classId)) {
            if (member.userId == userId && member.roleId == roleId) return true;
        }
        return false;
    }

    static String text(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    static Store.Member teacherIn(Store store, int classId, int userId) throws ApiServer.Fail {
        for (Store.Member member : store.membersOf(classId)) {
            if (member.userId == userId && member.roleId != SchoolRoutes.PARENT) return member;
        }
        throw new ApiServer.Fail("只有本班老师可以发布");
    }

    static boolean sees(Store.Msg msg, int userId) {
        return msg.senderId == userId || msg.recipients.contains(userId);
    }

    /** The classIds parameter ("12, 7"), or all the user's classes when it is absent. */
    static Set<Integer> classFilter(Store store, ApiServer.Req req) {
        Set<Integer> mine = new LinkedHashSet<>();
        for (Store.Member member : store.rolesOf(req.user.userId)) mine.add(member.classId);
        List<Integer> asked = req.nums("classIds");
        if (!asked.isEmpty()) mine.retainAll(asked);
        return mine;
    }

    static Store.Msg visibleMsg(Store store, ApiServer.Req req, String idParam) throws ApiServer.Fail {
        for (Store.Msg msg : store.msgs) {
            if (msg.msgHomId == req.num(idParam) && sees(msg, req.user.userId)) return msg;
        }
        throw new ApiServer.Fail("消息不存在");
    }

    static int unread(Store.Msg msg) {
        int count = 0;
        for (int userId : msg.recipients) {
            if (!msg.readers.contains(userId)) count++;
        }
        return count;
    }

    static String nameIn(Store store, int classId, int userId) {
        Store.Member member = store.member(classId, userId);
        return member != null ? member.nickName : store.users.get(userId).nickName;
    }

    static Map<String, Object> msgRow(Store store, Store.Msg msg, int userId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("msgHomId", msg.msgHomId);
        row.put("classId", msg.classId);
        Store.Classs classs = store.classes.get(msg.classId);
        row.put("className", classs == null ? null : classs.className);
        row.put("contentStr", msg.content);
        row.put("picUrls", msg.picUrls);
        Date date = new Date(msg.createTime);
        row.put("timeStr", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
        row.put("dateStr", new SimpleDateFormat("HH:mm", Locale.CHINA).format(date));
        row.put("readStatus", msg.senderId == userId || msg.readers.contains(userId) ? 1 : 0);
        int comments = 0;
        for (Store.Comment comment : store.comments) {
            if (comment.msgHomId == msg.msgHomId && comment.userId != userId && !comment.seen.contains(userId)) comments++;
        }
        row.put("commentNum", comments);
        row.put("unReadNum", unread(msg));
        row.put("avatar", store.users.get(msg.senderId).avatar);
        row.put("nickName", msg.senderName);
        row.put("courseName", msg.courseName);
        return row;
    }

    static Map<String, Object> comment(Store store, Store.Msg msg, Store.Comment comment) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("commentId", comment.commentId);
        row.put("userId", comment.userId);
        row.put("nickName", nameIn(store, msg.classId, comment.userId));
        row.put("content", comment.content);
        return row;
    }
}
