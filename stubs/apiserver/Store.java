/*
 * The stand-in API server's data, all in memory. Schools and grades come from schools.json, the
 * server's data file; everything else is made by the requests.
 */
package apiserver;

import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Store {
    /** Settings: the newest app version (versionCode) and the lowest one that may still run. */
    public int newVersionNum = Integer.getInteger("apiserver.newVersion", 0);
    public int mustVersionNum = Integer.getInteger("apiserver.mustVersion", 0);

    final Random random = new Random();
    final Map<Integer, User> users = new LinkedHashMap<>();
    /** The last code sent to each mobile; "sent" means written to the server's log. */
    final Map<String, String> codes = new LinkedHashMap<>();
    final List<School> schools;
    final List<Grade> grades;
    final Map<Integer, Classs> classes = new LinkedHashMap<>();
    final List<Member> members = new ArrayList<>();
    final List<Course> courses = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final List<Request> requests = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Comment> comments = new ArrayList<>();
    /** Uploaded files by key. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    private int nextId = 1;

    static class User {
        int userId;
        String token;
        int emchatId;
        String nickName;
        String avatar;
        String mobile;
        String schoolName;
        String upToken;
    }

    static class School {
        int schoolId;
        String schoolName;
    }

    static class Grade {
        int gradeId;
        String gradeName;
        List<Grade> gradeList;
    }

    static class Classs {
        int classId;
        String className;
        String classAlias;
        String code;
        int schoolId;
        int gradeId;
        int managerId;
    }

    /** One role of a user in a class: 1 teacher, 2 parent, 3 head teacher. */
    static class Member {
        int classId;
        int userId;
        int roleId;
        String nickName;
        List<Integer> courseIds = new ArrayList<>();
    }

    static class Course {
        int courseId;
        String courseName;
        int userId;
    }

    /** A request to join a class, answered by its manager: status 0 open, 1 agreed, 2 refused. */
    static class Request {
        int id;
        int classId;
        int userId;
        List<Integer> roleIds;
        String nickName;
        List<Integer> courseIds;
        int status;
        long createTime;
    }

    /** A notice (msgType 1) or homework (2) in one class, with its recipients and who read it. */
    static class Msg {
        int msgHomId;
        int classId;
        int senderId;
        String senderName;
        int msgType;
        String content;
        List<String> picUrls = new ArrayList<>();
        String courseName;
        int isWarning;
        long createTime;
        Set<Integer> recipients = new LinkedHashSet<>();
        Set<Integer> readers = new LinkedHashSet<>();
    }

    /** A comment on a message (lv1CommentId 0), or a reply under comment lv1CommentId. */
    static class Comment {
        int commentId;
        int msgHomId;
        int userId;
        String content;
        int lv1CommentId;
        int toUserId;
        long createTime;
        /** Who has opened the message since this comment was made. */
        Set<Integer> seen = new LinkedHashSet<>();
    }

    static class Feedback {
        int userId;
        String mobile;
        String content;
    }

    public Store() {
        Map<String, Object> data;
        try (Reader reader = new InputStreamReader(Store.class.getResourceAsStream("schools.json"), StandardCharsets.UTF_8)) {
            data = ApiServer.GSON.fromJson(reader, new TypeToken<Map<String, Object>>() { }.getType());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        schools = ApiServer.GSON.fromJson(ApiServer.GSON.toJson(data.get("schools")), new TypeToken<List<School>>() { }.getType());
        grades = ApiServer.GSON.fromJson(ApiServer.GSON.toJson(data.get("grades")), new TypeToken<List<Grade>>() { }.getType());
    }

    int nextId() {
        return nextId++;
    }

    /** The code last sent to a mobile, as the server's log shows it. */
    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    User userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User user : users.values()) {
            if (token.equals(user.token)) return user;
        }
        return null;
    }

    User userByMobile(String mobile) {
        for (User user : users.values()) {
            if (mobile.equals(user.mobile)) return user;
        }
        return null;
    }

    User newUser(String mobile) {
        User user = new User();
        user.userId = nextId();
        user.emchatId = 100000 + user.userId;
        user.mobile = mobile;
        user.nickName = mobile.substring(mobile.length() - 4);
        user.upToken = UploadRoutes.upToken(user.userId);
        users.put(user.userId, user);
        return user;
    }

    /** Checks and uses up the code sent to a mobile. */
    boolean takeCode(String mobile, String code) {
        if (code == null || !code.equals(codes.get(mobile))) return false;
        codes.remove(mobile);
        return true;
    }

    String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        ApiServer.log("SMS to " + mobile + ": code " + code);
        return code;
    }

    School school(int schoolId) {
        for (School school : schools) {
            if (school.schoolId == schoolId) return school;
        }
        return null;
    }

    Classs classByCode(String code) {
        for (Classs classs : classes.values()) {
            if (classs.code.equalsIgnoreCase(code)) return classs;
        }
        return null;
    }

    List<Member> membersOf(int classId) {
        List<Member> result = new ArrayList<>();
        for (Member member : members) {
            if (member.classId == classId) result.add(member);
        }
        return result;
    }

    List<Member> rolesOf(int userId) {
        List<Member> result = new ArrayList<>();
        for (Member member : members) {
            if (member.userId == userId) result.add(member);
        }
        return result;
    }

    Member member(int classId, int userId) {
        for (Member member : members) {
            if (member.classId == classId && member.userId == userId) return member;
        }
        return null;
    }

    Course course(int courseId) {
        for (Course course : courses) {
            if (course.courseId == courseId) return course;
        }
        return null;
    }
}
