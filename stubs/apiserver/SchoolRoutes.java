/*
 * The stand-in API server's school/* endpoints and the subject (course) endpoints: classes,
 * members, join requests, schools and grades.
 */
package apiserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class SchoolRoutes {
    static final int TEACHER = 1, PARENT = 2, HEAD_TEACHER = 3;

    static void register(ApiServer server) {
        Store store = server.store;
        server.route("school/findClassInfoByUserId", req -> {
            List<Object> rows = new ArrayList<>();
            for (Store.Member member : store.rolesOf(req.user.userId)) {
                rows.add(classRow(store, store.classes.get(member.classId), member, req.user));
            }
            return rows;
        });
        server.route("school/insertClass", req -> {
            List<Integer> roleIds = req.nums("roleIds");
            if (roleIds.isEmpty()) throw new ApiServer.Fail("请选择您在该班级的身份");
            Store.Classs classs = new Store.Classs();
            classs.classId = store.nextId();
            classs.className = req.need("className");
            classs.schoolId = req.num("schoolId");
            classs.gradeId = req.num("gradeId");
            classs.managerId = req.user.userId;
            do {
                classs.code = String.format("%06d", store.random.nextInt(1000000));
            } while (store.classByCode(classs.code) != null);
            store.classes.put(classs.classId, classs);
            Store.Member first = null;
            for (int roleId : roleIds) {
                Store.Member member = addMember(store, classs.classId, req.user.userId, roleId, req.need("nickName"), req.nums("courseIds"));
                if (first == null) first = member;
            }
            return classRow(store, classs, first, req.user);
        });
        server.route("school/userJoinClass", req -> {
            Store.Classs classs = store.classes.get(req.num("classId"));
            if (classs == null) throw new ApiServer.Fail("班级不存在");
            List<Integer> roleIds = req.nums("roleIds");
            if (roleIds.isEmpty()) throw new ApiServer.Fail("请选择您在该班级的身份");
            for (Store.Request request : store.requests) {
                if (request.classId == classs.classId && request.userId == req.user.userId && request.status == 0) {
                    throw new ApiServer.Fail("已提交申请，请耐心等待");
                }
            }
            Store.Request request = new Store.Request();
            request.id = store.nextId();
            request.classId = classs.classId;
            request.userId = req.user.userId;
            request.roleIds = roleIds;
            request.nickName = req.need("nickName");
            request.courseIds = req.nums("courseIds");
            request.createTime = System.currentTimeMillis();
            store.requests.add(request);
            return null;
        });
        server.route("school/findClassInfoForSearch", req -> {
            Store.Classs classs = store.classByCode(req.need("searchInfo"));
            List<Object> records = new ArrayList<>();
            if (classs != null) records.add(classRow(store, classs, null, req.user));
            return page(records);
        });
        server.route("school/findClassUserInfo", req -> {
            Store.Classs classs = memberClass(store, req);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("classAlias", classs.classAlias);
            data.put("isManager", classs.managerId == req.user.userId ? 1 : 0);
            data.put("code", classs.code);
            List<Object> users = new ArrayList<>();
            for (Store.Member member : store.membersOf(classs.classId)) {
                Store.User user = store.users.get(member.userId);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userId", user.userId);
                row.put("roleId", member.roleId);
                row.put("emchatId", user.emchatId);
                row.put("nickName", member.nickName);
                row.put("avatar", user.avatar);
                row.put("mobile", user.mobile);
                users.add(row);
            }
            data.put("userInfo", users);
            return data;
        });
        server.route("school/findClassUserInfoForBatch", req -> {
            List<Object> result = new ArrayList<>();
            for (int classId : req.nums("classIds")) {
                Store.Classs classs = store.classes.get(classId);
                if (classs == null || store.member(classId, req.user.userId) == null) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("classId", classId);
                row.put("className", classs.className);
                List<Object> parents = new ArrayList<>();
                Set<Integer> seen = new LinkedHashSet<>();
                for (Store.Member member : store.membersOf(classId)) {
                    if (member.roleId != PARENT || !seen.add(member.userId)) continue;
                    Map<String, Object> parent = new LinkedHashMap<>();
                    parent.put("userId", member.userId);
                    parent.put("nickname", member.nickName);
                    parent.put("avatar", store.users.get(member.userId).avatar);
                    parents.add(parent);
                }
                row.put("userVoList", parents);
                result.add(row);
            }
            return result;
        });
        server.route("school/updateUserClassRelation", req -> {
            Store.Classs classs = memberClass(store, req);
            boolean manager = classs.managerId == req.user.userId;
            if ((req.str("className") != null || req.str("classAlias") != null || req.num("schoolId") != 0) && !manager) {
                throw new ApiServer.Fail("只有班级创建者可以修改");
            }
            if (req.str("className") != null) classs.className = req.need("className");
            if (req.str("classAlias") != null) classs.classAlias = req.need("classAlias");
            if (req.num("schoolId") != 0) classs.schoolId = req.num("schoolId");
            if (req.str("nickName") != null) {
                for (Store.Member member : store.membersOf(classs.classId)) {
                    if (member.userId == req.user.userId) member.nickName = req.need("nickName");
                }
            }
            return null;
        });
        server.route("school/disbandClass", req -> {
            Store.Classs classs = managedClass(store, req);
            store.classes.remove(classs.classId);
            store.members.removeIf(m -> m.classId == classs.classId);
            store.requests.removeIf(r -> r.classId == classs.classId);
            return null;
        });
        server.route("school/findSchClassInfoById", req -> {
            Store.Classs classs = memberClass(store, req);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("className", classs.className);
            data.put("classAlias", classs.classAlias);
            Store.School school = store.school(classs.schoolId);
            data.put("schoolName", school == null ? null : school.schoolName);
            data.put("nickName", store.member(classs.classId, req.user.userId).nickName);
            return data;
        });
        server.route("school/findSchoolList", req -> page(slice(store.schools, req)));
        server.route("school/findGradeList", req -> store.grades);
        server.route("school/removeUserClassInfo", req -> {
            Store.Classs classs = memberClass(store, req);
            boolean head = classs.managerId == req.user.userId;
            for (Store.Member member : store.membersOf(classs.classId)) {
                if (member.userId == req.user.userId && member.roleId == HEAD_TEACHER) head = true;
            }
            if (!head) throw new ApiServer.Fail("只有班主任可以移除成员");
            int userId = req.num("userId");
            if (userId == req.user.userId || userId == classs.managerId) throw new ApiServer.Fail("不能移除该成员");
            if (!store.members.removeIf(m -> m.classId == classs.classId && m.userId == userId)) {
                throw new ApiServer.Fail("该成员不在班级中");
            }
            return null;
        });
        server.route("school/handoverClassManager", req -> {
            Store.Classs classs = managedClass(store, req);
            int userId = req.num("userId");
            boolean teacher = false;
            for (Store.Member member : store.membersOf(classs.classId)) {
                if (member.userId == userId && member.roleId != PARENT) teacher = true;
            }
            if (!teacher || userId == req.user.userId) throw new ApiServer.Fail("只能转让给本班其他老师");
            classs.managerId = userId;
            return null;
        });
        server.route("school/findCourseByUserId", req -> {
            List<Object> result = new ArrayList<>();
            for (Store.Course course : store.courses) {
                if (course.userId == req.user.userId) result.add(course(course));
            }
            return result;
        });
        server.route("msgHome/insertCourseByUser", req -> {
            String name = req.need("courseName");
            for (Store.Course course : store.courses) {
                if (course.userId == req.user.userId && course.courseName.equals(name)) throw new ApiServer.Fail("该科目已存在");
            }
            Store.Course course = new Store.Course();
            course.courseId = store.nextId();
            course.courseName = name;
            course.userId = req.user.userId;
            store.courses.add(course);
            return course(course);
        });
        server.route("msgHome/deleteCourseById", req -> {
            Store.Course course = store.course(req.num("courseId"));
            if (course == null || course.userId != req.user.userId) throw new ApiServer.Fail("科目不存在");
            store.courses.remove(course);
            return "删除成功";
        });
    }

    static Store.Member addMember(Store store, int classId, int userId, int roleId, String nickName, List<Integer> courseIds) {
        Store.Member member = new Store.Member();
        member.classId = classId;
        member.userId = userId;
        member.roleId = roleId;
        member.nickName = nickName;
        if (roleId != PARENT) member.courseIds.addAll(courseIds);
        store.members.add(member);
        return member;
    }

    /**
     * A ClasssBo row: one role of the viewer in the class (none for a search result), named after
     * the manager as called in the class; courseName: the viewer's subjects there (for a search,
     * the class's).
     */
    static Map<String, Object> classRow(Store store, Store.Classs classs, Store.Member member, Store.User viewer) {
        Store.User manager = store.users.get(classs.managerId);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("classId", classs.classId);
        row.put("className", classs.className);
        row.put("code", classs.code);
        Store.School school = store.school(classs.schoolId);
        row.put("schoolName", school == null ? null : school.schoolName);
        row.put("avatar", manager == null ? null : manager.avatar);
        Store.Member own = store.member(classs.classId, classs.managerId);
        row.put("nickName", own != null ? own.nickName : manager == null ? null : manager.nickName);
        row.put("roleId", member == null ? 0 : member.roleId);
        row.put("isManager", classs.managerId == viewer.userId ? 1 : 0);
        Set<String> courseNames = new LinkedHashSet<>();
        for (Store.Member m : store.membersOf(classs.classId)) {
            if (member != null && m.userId != member.userId) continue;
            for (int courseId : m.courseIds) {
                Store.Course course = store.course(courseId);
                if (course != null) courseNames.add(course.courseName);
            }
        }
        row.put("courseName", courseNames.isEmpty() ? null : String.join(",", courseNames));
        for (Store.Member m : store.membersOf(classs.classId)) {
            if (m.roleId == HEAD_TEACHER) row.put("classsNo1", m.nickName);
        }
        return row;
    }

    static Map<String, Object> course(Store.Course course) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("courseId", course.courseId);
        row.put("courseName", course.courseName);
        return row;
    }

    /** The class of the request's classId, which the user must belong to. */
    static Store.Classs memberClass(Store store, ApiServer.Req req) throws ApiServer.Fail {
        Store.Classs classs = store.classes.get(req.num("classId"));
        if (classs == null || store.member(classs.classId, req.user.userId) == null) throw new ApiServer.Fail("班级不存在");
        return classs;
    }

    /** The class of the request's classId, which the user must manage. */
    static Store.Classs managedClass(Store store, ApiServer.Req req) throws ApiServer.Fail {
        Store.Classs classs = memberClass(store, req);
        if (classs.managerId != req.user.userId) throw new ApiServer.Fail("只有班级创建者可以操作");
        return classs;
    }

    /** Page _index (from 1; 0 counts as 1) of _size rows. */
    static <T> List<T> slice(List<T> all, ApiServer.Req req) {
        int size = req.num("_size") <= 0 ? 20 : req.num("_size");
        int from = (Math.max(req.num("_index"), 1) - 1) * size;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> page(List<?> records) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", records);
        return page;
    }
}
