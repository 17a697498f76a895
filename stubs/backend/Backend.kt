// Stands in for the app's server at Endpoints.baseUrl (paths kiko/..., which can't be had) and for Qiniu's
// upload host (POST qiniu/upload; files served back at files/<key>): an HTTP server on 127.0.0.1, in-memory
// state, seeded from seed.json beside this file. Answers are the envelope {code, message, data}; code 200 = ok.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLConnection
import java.net.URLDecoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO

object Backend {
    private class Fail(val code: Int, message: String) : Exception(message)

    private class User(val id: String, var area: String, var phone: String) {
        var nickname: String? = null
        var avatar: String? = null
        var gender = 0
        var initUserInfo = 1
        var status = 0
        var memberEnd = 0L
        var energy = 0
        var chatQuota = 0
        var chatConsume = 0
        var receiveNotify = 1
        var fontSize = 0
        var invitedBy: User? = null
        var invitedOn: String? = null
        var xhsEnergy = 0 // the RedBook reward, granted when a note passes review (outside the app)
        var lastStory: String? = null
        val inviteCode = "K" + id.padStart(5, '0')
        val registered = System.currentTimeMillis()
        val flows = mutableListOf<Map<String, Any>>()
        val checkIns = mutableListOf<String>()
        val configs = mutableMapOf<String, String>()
        val unlocks = mutableMapOf<String, Int>()
        val avatarInUse = mutableMapOf<String, String>()
        val member get() = memberEnd > System.currentTimeMillis()
    }

    private class Story(val id: String, val creator: User, var type: String, var body: JsonObject, var status: Int) {
        var chatNumber = 0
        var tag: String? = null
        val createTime = System.currentTimeMillis()
        var updateTime = createTime
    }

    private class Draft(val id: String, val owner: User, var body: JsonObject, var time: Long, var storyId: String?)
    private class Avatar(val id: String, val owner: User, var fields: JsonObject)
    private class Order(val no: String, val user: User, val sku: JsonObject, var paid: Boolean = false)

    private class Req(ex: HttpExchange, val user: User?) {
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val kv = it.split('=', limit = 2)
            dec(kv[0]) to kv.getOrNull(1)?.let(::dec)
        }
        val body: JsonObject? = ex.requestBody.readBytes().toString(Charsets.UTF_8).trim()
            .takeIf { it.startsWith("{") }?.let { JsonParser.parseString(it).asJsonObject }

        fun p(k: String): String? = query[k]?.takeIf { it.isNotEmpty() && it != "null" }
            ?: body?.get(k)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

        fun int(k: String, def: Int) = p(k)?.toIntOrNull() ?: def
        fun need(k: String) = p(k) ?: throw Fail(400, "缺少参数 $k")
        private fun dec(s: String) = URLDecoder.decode(s, "UTF-8")
    }

    private val gson = Gson()
    private var server: HttpServer? = null
    private var base = ""
    private lateinit var seed: JsonObject
    private var ids = 0
    private val users = mutableListOf<User>()
    private val tokens = mutableMapOf<String, User>()
    private val smsCodes = mutableMapOf<String, String>()
    private val stories = mutableListOf<Story>()
    private val drafts = mutableListOf<Draft>()
    private val avatars = mutableListOf<Avatar>()
    private val orders = mutableMapOf<String, Order>()
    private val files = mutableMapOf<String, ByteArray>()
    private val uploadTokens = mutableSetOf<String>()
    private val feedback = mutableListOf<JsonObject>()
    private val events = mutableListOf<JsonObject>()
    private val pushDevices = mutableMapOf<String, String?>()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    /** Starts the server once per process (seed from `backend.seed`, default stubs/backend/seed.json); returns its port. */
    @JvmStatic
    @Synchronized
    fun start(): Int {
        server?.let { return it.address.port }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        base = "http://127.0.0.1:${s.address.port}/"
        val text = File(System.getProperty("backend.seed", "stubs/backend/seed.json")).readText()
        seed = JsonParser.parseString(text.replace("{base}", base)).asJsonObject
        // the files the seed names are there before any upload: a plain grey picture, and a small update package
        Regex("\\{base}files/([^\"\\\\]+)").findAll(text).forEach { m ->
            files[m.groupValues[1]] = if (m.groupValues[1].endsWith(".png")) placeholder() else "kiko update package".toByteArray()
        }
        seed.getAsJsonArray("users").forEach { u -> newUser(u.asJsonObject) }
        seed.getAsJsonArray("stories").forEach {
            val o = it.asJsonObject
            stories += Story(nextId(), users[o.get("creator").asInt], o.get("type").asString, o.getAsJsonObject("body"), 1)
                .apply { chatNumber = o.get("chatNumber").asInt; tag = o.get("tag").asString }
        }
        s.createContext("/") { ex -> synchronized(this) { handle(ex) } }
        s.start()
        server = s
        return s.address.port
    }

    /** The last SMS code "sent" to area+phone (area without '+'), as a person would read it on the phone. */
    @JvmStatic
    @Synchronized
    fun smsCode(area: String, phone: String): String? = smsCodes.entries.lastOrNull { it.key.endsWith(":$area:$phone") }?.value

    /** A test's own call: marks an order paid and grants what its SKU buys. */
    @JvmStatic
    @Synchronized
    fun markPaid(orderNo: String) {
        val o = orders[orderNo] ?: return
        if (o.paid) return
        o.paid = true
        if (o.sku.get("productType").asString == "energy") flow(o.user, o.sku.get("energy").asInt, "充值")
        else o.user.memberEnd = maxOf(o.user.memberEnd, System.currentTimeMillis()) + o.sku.get("days").asLong * DAY
    }

    /** A test's own call: turns membership on (30 days) or off for the user with this phone. */
    @JvmStatic
    @Synchronized
    fun setMember(phone: String, on: Boolean) {
        users.filter { it.phone == phone }.forEach { it.memberEnd = if (on) System.currentTimeMillis() + 30 * DAY else 0 }
    }

    private const val DAY = 86_400_000L

    private fun placeholder() = ByteArrayOutputStream().also { out ->
        ImageIO.write(BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 64, 64, IntArray(64 * 64) { 0x9E9E9E }, 0, 64) }, "png", out)
    }.toByteArray()

    private fun nextId() = (++ids).toString()

    private fun newUser(o: JsonObject): User {
        val u = User(nextId(), o.get("area").asString, o.get("phone").asString)
        val n = seed.getAsJsonObject("newUser")
        u.nickname = o.get("nickname")?.asString
        u.avatar = o.get("avatar")?.asString
        u.gender = o.get("gender")?.asInt ?: 0
        u.energy = n.get("energy").asInt
        u.chatQuota = n.get("chatQuota").asInt
        users += u
        avatars += Avatar(nextId(), u, JsonObject().apply {
            addProperty("name", u.nickname ?: "我"); addProperty("icon", u.avatar); addProperty("defaultAvatar", 1)
        })
        return u
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.removePrefix("/")
        try {
            when {
                path.startsWith("files/") -> files[path.removePrefix("files/")]
                    ?.let { send(ex, 200, it, URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream") }
                    ?: send(ex, 404, "not found".toByteArray(), "text/plain")
                path == "qiniu/upload" -> upload(ex)
                else -> {
                    val req = Req(ex, ex.requestHeaders.getFirst("token")?.let { tokens[it] })
                    val answer = try {
                        mapOf("code" to 200, "message" to "ok", "data" to route(path, req))
                    } catch (f: Fail) {
                        mapOf("code" to f.code, "message" to f.message)
                    }
                    send(ex, 200, gson.toJson(answer).toByteArray(), "application/json;charset=UTF-8")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, e.toString().toByteArray(), "text/plain")
        }
    }

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(bytes) }
    }

    /** multipart/form-data with token, key and file, as Qiniu's stand-in posts it; answers {key, hash}. */
    private fun upload(ex: HttpExchange) {
        val boundary = "--" + ex.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
        val raw = String(ex.requestBody.readBytes(), Charsets.ISO_8859_1)
        val parts = raw.split(boundary).filter { it.contains("\r\n\r\n") }.associate { part ->
            val head = part.substringBefore("\r\n\r\n")
            Regex("name=\"([^\"]*)\"").find(head)!!.groupValues[1] to part.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        val token = parts["token"]
        // This stub accepts any token it has issued and never expires one; Qiniu itself checks the
        // upload token's signature, scope and deadline.
        if (token == null || synchronized(this) { token !in uploadTokens }) {
            return send(ex, 401, """{"error":"bad token"}""".toByteArray(), "application/json")
        }
        val bytes = parts["file"].orEmpty().toByteArray(Charsets.ISO_8859_1)
        // Without a key, this stub names the file by the hex SHA-1 of its bytes and answers that
        // hex as the hash; Qiniu uses its own etag for both instead.
        val key = parts["key"] ?: sha1(bytes)
        synchronized(this) { files[key] = bytes }
        send(ex, 200, gson.toJson(mapOf("key" to key, "hash" to sha1(bytes))).toByteArray(), "application/json")
    }

    private fun sha1(b: ByteArray) = MessageDigest.getInstance("SHA-1").digest(b).joinToString("") { "%02x".format(it) }

    private fun <T> List<T>.page(r: Req) = drop(r.int("offset", 0)).take(r.int("limit", 10))

    private fun me(r: Req) = r.user ?: throw Fail(401, "请先登录")

    private fun flow(u: User, delta: Int, name: String) {
        u.energy += delta
        u.flows.add(0, mapOf("name" to name, "dateStr" to dateFormat.format(Date()), "amount" to "${Math.abs(delta)}", "isAdd" to if (delta > 0) 1 else 0))
    }

    private fun checkCode(kind: String, area: String?, phone: String?, code: String?) {
        val key = "$kind:$area:$phone"
        if (code == null || smsCodes[key] != code) throw Fail(1002, "验证码错误")
        smsCodes.remove(key)
    }

    private fun sendCode(kind: String, area: String?, phone: String?): String {
        if (area == null || phone == null) throw Fail(400, "请输入手机号")
        val code = (100000..999999).random().toString()
        smsCodes.remove("$kind:$area:$phone")
        smsCodes["$kind:$area:$phone"] = code
        println("[backend] SMS code for +$area $phone: $code")
        return "验证码已发送"
    }

    private fun userInfo(u: User, self: Boolean) = mapOf(
        "id" to u.id, "avatar" to u.avatar, "nickname" to u.nickname, "gender" to u.gender,
        "registeredTime" to dateFormat.format(Date(u.registered)),
        "joinDataStr" to "已加入${(System.currentTimeMillis() - u.registered) / DAY + 1}天",
        "sensitiveInfo" to if (self) mapOf("phoneArea" to "+${u.area}", "phoneNumber" to u.phone) else null,
        "initUserInfo" to u.initUserInfo, "isMember" to if (u.member) 1 else 0, "status" to u.status,
    )

    private fun story(id: String?) = stories.firstOrNull { it.id == id } ?: throw Fail(404, "故事不存在")

    private fun characters(s: Story) = s.body.getAsJsonArray("characterSettings")?.map { it.asJsonObject }.orEmpty()

    private fun JsonObject.str(k: String) = get(k)?.takeUnless { it.isJsonNull }?.asString

    private fun storyItem(s: Story) = mapOf(
        "id" to s.id, "storyTitle" to s.body.str("storyTitle"), "storyDes" to s.body.str("storyDes"),
        "storyImg" to (s.body.str("cover") ?: s.body.str("img")), "storyCount" to characters(s).size,
        "chatNumber" to s.chatNumber, "tag" to s.tag, "status" to s.status,
        "characterVoList" to characterVos(s) { it },
    )

    private fun characterVos(s: Story, id: (Int) -> Any) = characters(s).mapIndexed { i, c ->
        mapOf("id" to id(i + 1), "characterName" to c.str("name").orEmpty(), "characterDes" to c.str("characterSetting").orEmpty(), "characterIcon" to c.str("icon").orEmpty())
    }

    private fun storyBody(s: Story) = s.body.deepCopy().apply { addProperty("id", s.id); addProperty("status", s.status) }

    private fun storyList(list: List<Story>, r: Req) = list.sortedByDescending { it.updateTime }.page(r).map(::storyItem)

    private fun draftItem(d: Draft) = mapOf(
        "draftId" to d.id, "storyImg" to d.body.str("img"), "storyTitle" to d.body.str("storyTitle"), "cover" to d.body.str("cover"),
        "firstMes" to d.body.str("firstMes"), "storyDes" to d.body.str("storyDes"), "timeStr" to dateFormat.format(Date(d.time)),
        "charIconList" to d.body.getAsJsonArray("characterSettings")?.mapNotNull { it.asJsonObject.str("icon") }.orEmpty(),
    )

    private fun avatar(u: User, id: String?) = avatars.firstOrNull { it.id == id && it.owner == u } ?: throw Fail(404, "角色不存在")

    private fun avatarItem(a: Avatar, storyId: String?) = a.fields.deepCopy().apply {
        addProperty("id", a.id)
        addProperty("isCurrent", if (a.owner.avatarInUse[storyId] == a.id) 1 else 0)
    }

    private fun energyFunc(r: Req, businessType: String? = r.p("businessType")) = seed.getAsJsonArray("energyFuncs").map { it.asJsonObject }.let { all ->
        all.firstOrNull { it.str("businessType") == businessType || it.str("id") == r.p("skuId") } ?: throw Fail(1014, "功能不存在")
    }

    private fun checkInInfo(u: User): Map<String, Any?> {
        val c = seed.getAsJsonObject("checkIn")
        val values = c.getAsJsonArray("values").map { it.asInt }
        return mapOf(
            "brief" to c.str("brief"), "tag" to c.str("tag"), "expBrief" to c.str("expBrief"),
            "totalEnergyCount" to values.take(u.checkIns.size).sum(),
            "checkList" to values.mapIndexed { i, v -> mapOf("status" to if (i < u.checkIns.size) 1 else 0, "value" to v) },
        )
    }

    private fun route(path: String, r: Req): Any? = when (path) {
        // sign-in and account
        "kiko/sms/phone_area_list" -> seed.getAsJsonArray("phoneAreas").map { it.asJsonObject }
            .groupBy { it.str("pinyinLeft").orEmpty() }.toSortedMap().values.toList()
        "kiko/sms/verify_code/login" -> sendCode("login", r.p("area"), r.p("phone"))
        "kiko/sms/verify_code/modify_phone" -> sendCode("modify_phone", r.p("area"), r.p("phone"))
        "kiko/sms/verify_code/close_account" -> sendCode("close_account", r.p("area"), r.p("phone"))
        "kiko/user/login" -> {
            checkCode("login", r.p("area"), r.p("phone"), r.p("code"))
            val u = users.firstOrNull { it.area == r.p("area") && it.phone == r.p("phone") }
                ?: newUser(JsonObject().apply { addProperty("area", r.p("area")); addProperty("phone", r.p("phone")) })
            val token = UUID.randomUUID().toString()
            tokens[token] = u
            val invite = seed.getAsJsonObject("invite")
            mapOf("token" to token, "status" to u.status, "inviteUrl" to invite.str("inviteUrl"), "canSkipInvite" to invite.get("canSkipInvite").asInt)
        }
        "kiko/user/userinfo" -> (r.p("id")?.let { id -> users.firstOrNull { it.id == id } ?: throw Fail(404, "用户不存在") } ?: me(r))
            .let { userInfo(it, it == r.user) }
        "kiko/user/modify_info" -> me(r).run {
            r.p("nickname")?.let { nickname = it }
            r.p("avatar")?.let { avatar = it }
            r.p("gender")?.let { gender = it.toInt() }
            initUserInfo = 0
            "修改成功"
        }
        "kiko/user/modify_info_close" -> me(r).run { initUserInfo = 0; "ok" }
        "kiko/user/default_avatars" -> seed.getAsJsonArray("defaultAvatars")
        "kiko/user/check_phone" -> me(r).run {
            if (area != r.p("oldArea") || phone != r.p("oldPhone")) throw Fail(1003, "手机号与当前绑定的不一致")
            "ok"
        }
        "kiko/user/modify_bind_phone" -> me(r).run {
            if (area != r.p("oldArea") || phone != r.p("oldPhone")) throw Fail(1003, "手机号与当前绑定的不一致")
            checkCode("modify_phone", r.p("area"), r.p("phone"), r.p("code"))
            if (users.any { it.area == r.p("area") && it.phone == r.p("phone") }) throw Fail(1004, "该手机号已被绑定")
            area = r.need("area"); phone = r.need("phone")
            "绑定成功"
        }
        "kiko/user/close_account" -> me(r).let { u ->
            if (u.area != r.p("area") || u.phone != r.p("phone")) throw Fail(1003, "手机号与当前绑定的不一致")
            checkCode("close_account", r.p("area"), r.p("phone"), r.p("code"))
            users.remove(u)
            tokens.values.removeAll { it == u }
            "账号已注销"
        }
        "kiko/user/im_login_token" -> "im_" + me(r).id + "_" + UUID.randomUUID()
        "kiko/push/ali_register" -> { pushDevices[me(r).id] = r.p("deviceId"); "ok" }
        // config and settings
        "kiko/app/config" -> seed.getAsJsonObject("appConfig")
        "kiko/app/set_font_size" -> me(r).run { fontSize = r.need("fontSize").toInt(); "ok" }
        "kiko/commonSys/checkUpdate" -> seed.getAsJsonObject("update")
        "kiko/user_app_setting/getall" -> mapOf("receiveNotify" to me(r).receiveNotify)
        "kiko/user_app_setting/modify" -> me(r).run { receiveNotify = r.need("receiveNotify").toInt(); "ok" }
        "kiko/user_app_config/get" -> mapOf("status" to (me(r).configs[r.need("type")]?.toInt() ?: 0))
        "kiko/user_app_config/set" -> me(r).run { configs[r.need("type")] = r.need("status"); "ok" }
        "kiko/feedback/submit" -> {
            me(r)
            if (r.p("content").isNullOrBlank()) throw Fail(400, "请填写反馈内容")
            feedback += r.body!!
            "提交成功"
        }
        "kiko/report/client_event" -> { events += r.body ?: JsonObject(); "ok" }
        "kiko/upload/qiniu_token" -> {
            me(r)
            val t = List(3) { UUID.randomUUID().toString() }
            uploadTokens += t
            mapOf("token" to t[0], "domain" to base + "files", "photoWallToken" to t[1], "photoWallDomain" to base + "files",
                "screenShotToken" to t[2], "screenShotDomain" to base + "files")
        }
        "kiko/message/activityList" -> seed.getAsJsonArray("messages").toList().page(r)
        // stories
        "kiko/story/conf" -> seed.getAsJsonArray("categories")
        "kiko/story/list" -> storyList(stories.filter { it.status == 1 && (r.p("type") in listOf(null, "0") || it.type == r.p("type")) }, r)
        "kiko/story/listByUser" -> {
            val uid = r.p("userId") ?: me(r).id
            val own = uid == r.user?.id
            storyList(stories.filter {
                it.creator.id == uid && when (r.p("type")) {
                    "1" -> own && it.status == 2
                    "2" -> it.status == 1
                    else -> own || it.status == 1
                }
            }, r)
        }
        "kiko/story/recently/one" -> me(r).lastStory?.let { id -> stories.firstOrNull { it.id == id } }?.let(::storyItem)
        "kiko/story/get" -> story(r.need("storyId")).let { s ->
            mapOf("storyId" to s.id, "storyTitle" to s.body.str("storyTitle").orEmpty(), "storyIcon" to s.body.str("cover").orEmpty(),
                "storyBackground" to s.body.str("img").orEmpty(), "storyDes" to s.body.str("storyDes").orEmpty(),
                "creatorIcon" to s.creator.avatar.orEmpty(), "creatorName" to s.creator.nickname.orEmpty(), "creatorId" to s.creator.id,
                "isMember" to if (s.creator.member) 1 else 0, "storyCount" to stories.count { it.creator == s.creator && it.status == 1 }, "createTime" to s.createTime,
                "updateTime" to s.updateTime, "status" to s.status,
                "characterVoList" to characterVos(s) { "$it" })
        }
        "kiko/story/info" -> story(r.need("storyId")).also { if (it.creator != me(r)) throw Fail(403, "无权修改") }.let(::storyBody)
        "kiko/story/start" -> story(r.need("storyId")).let { me(r).lastStory = it.id; it.chatNumber++; "${base}h5/chat?storyId=${it.id}" }
        "kiko/story/create" -> {
            val u = me(r)
            val body = r.body ?: throw Fail(400, "缺少故事内容")
            if (body.str("storyTitle").isNullOrBlank()) throw Fail(400, "请填写故事标题")
            val s = Story(nextId(), u, "0", body, if (body.get("publishDirectly")?.asInt == 1) 1 else 2)
            stories += s
            drafts.removeAll { it.id == r.p("draftId") && it.owner == u }
            s.id
        }
        "kiko/story/modify", "kiko/story/modifyPending" -> story(r.need("storyId")).let { s ->
            if (s.creator != me(r)) throw Fail(403, "无权修改")
            s.body = r.body ?: throw Fail(400, "缺少故事内容")
            if (s.body.get("publishDirectly")?.asInt == 1) s.status = 1
            s.updateTime = System.currentTimeMillis()
            "修改成功"
        }
        "kiko/story/debugPub" -> story(r.need("storyId")).let { s ->
            if (s.creator != me(r)) throw Fail(403, "无权发布")
            s.status = 1
            "发布成功"
        }
        // drafts
        "kiko/draft/save" -> {
            val u = me(r)
            val body = r.body ?: throw Fail(400, "缺少草稿内容")
            val d = drafts.firstOrNull { it.id == r.p("draftId") && it.owner == u }
                ?.apply { this.body = body; time = System.currentTimeMillis() }
                ?: Draft(nextId(), u, body, System.currentTimeMillis(), body.str("id")).also { drafts += it }
            // the app reads data.data.draftId (CreateStoryViewModel.DraftSaveConsumer)
            mapOf("draftId" to d.id, "data" to mapOf("draftId" to d.id))
        }
        "kiko/draft/get" -> (drafts.firstOrNull { it.id == r.p("draftId") && it.owner == me(r) } ?: throw Fail(404, "草稿不存在"))
            .let { d -> d.body.deepCopy().apply { (r.p("storyId") ?: d.storyId)?.let { addProperty("id", it) } } }
        "kiko/draft/list" -> drafts.filter { it.owner == me(r) }.sortedByDescending { it.time }.page(r).map(::draftItem)
        "kiko/draft/count" -> drafts.count { it.owner == me(r) }
        "kiko/draft/remove" -> me(r).let { u ->
            if (!drafts.removeAll { it.id == r.p("draftId") && it.owner == u }) throw Fail(404, "草稿不存在")
            "删除成功"
        }
        // characters (user avatars)
        "kiko/user_avatar/list" -> me(r).let { u -> avatars.filter { it.owner == u }.map { avatarItem(it, r.p("storyId")) } }
        "kiko/user_avatar/get" -> avatarItem(avatar(me(r), r.p("userAvatarId")), null)
        "kiko/user_avatar/save" -> me(r).let { u ->
            val fields = (r.body ?: throw Fail(400, "缺少角色内容")).deepCopy().apply { remove("id") }
            if (fields.str("name").isNullOrBlank()) throw Fail(400, "请填写角色名称")
            r.p("id")?.let { avatar(u, it).fields = fields } ?: run {
                if (avatars.count { it.owner == u } >= avatarQuota(u)) throw Fail(1005, "角色数量已达上限")
                avatars += Avatar(nextId(), u, fields)
            }
            "保存成功"
        }
        "kiko/user_avatar/del" -> me(r).let { u -> avatars.remove(avatar(u, r.p("userAvatarId"))); u.avatarInUse.values.remove(r.p("userAvatarId")); "删除成功" }
        "kiko/user_avatar/use" -> me(r).let { u -> u.avatarInUse[r.need("storyId")] = avatar(u, r.p("userAvatarId")).id; "ok" }
        "kiko/user_avatar/quota" -> me(r).let { u ->
            mapOf("quota" to avatarQuota(u), "used" to avatars.count { it.owner == u }, "energy" to "${energyFunc(r, "character").get("price").asInt}")
        }
        // invite and boons
        "kiko/invite/page_config" -> seed.getAsJsonObject("invite")
        "kiko/invite/info" -> me(r).let { u ->
            val c = seed.getAsJsonObject("invite")
            val invited = users.filter { it.invitedBy == u }
            mapOf("rulesUrl" to c.str("rulesUrl"), "inviteCode" to u.inviteCode, "userList" to invited.map { userInfo(it, false) },
                "unit" to c.get("unit").asInt, "totalEnergyCount" to "${invited.size * c.get("unit").asInt}", "userLimit" to c.get("userLimit").asInt,
                "remainUserNum" to c.get("userLimit").asInt - invited.size, "todayLimit" to c.get("todayLimit").asInt,
                "shareStr" to c.str("shareStr")!!.replace("{code}", u.inviteCode), "userNum" to invited.size)
        }
        "kiko/invite/code_write_off" -> me(r).let { u ->
            // "SKIP" passes the gate without an inviter where the login allows skipping (InviteSkipAct)
            if (r.p("code") == "SKIP" && seed.getAsJsonObject("invite").get("canSkipInvite").asInt == 1) {
                u.status = 1
                return@let "核销成功"
            }
            val inviter = users.firstOrNull { it.inviteCode == r.p("code") && it != u } ?: throw Fail(1006, "邀请码无效")
            if (u.invitedBy != null) throw Fail(1007, "已使用过邀请码")
            val c = seed.getAsJsonObject("invite")
            val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
            val invited = users.filter { it.invitedBy == inviter }
            if (invited.size >= c.get("userLimit").asInt) throw Fail(1008, "该邀请码邀请人数已满")
            if (invited.count { it.invitedOn == today } >= c.get("todayLimit").asInt) throw Fail(1008, "该邀请码今日邀请人数已满")
            u.invitedBy = inviter
            u.invitedOn = today
            u.status = 1
            flow(inviter, c.get("unit").asInt, "邀请奖励")
            flow(u, c.get("unit").asInt, "邀请奖励")
            "核销成功"
        }
        "kiko/boon/xhs_brief_page" -> seed.getAsJsonObject("xhsBrief")
        "kiko/boon/xhs" -> seed.getAsJsonObject("xhs").deepCopy().apply { addProperty("totalEnergyCount", me(r).xhsEnergy) }
        "kiko/boon/check_in" -> me(r).let { u ->
            val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
            // the invite tab checks in on every visit: a second call the same day only answers the grid
            if (today !in u.checkIns) {
                val values = seed.getAsJsonObject("checkIn").getAsJsonArray("values")
                u.checkIns += today
                flow(u, values[(u.checkIns.size - 1) % values.size()].asInt, "签到")
            }
            checkInInfo(u)
        }
        // energy, quota, membership and pay
        "kiko/energy/balance" -> mapOf("balance" to me(r).energy, "url" to base + "h5/energy")
        "kiko/energy/energyFunc" -> me(r).let { u ->
            val f = energyFunc(r)
            f.deepCopy().apply {
                addProperty("balance", u.energy)
                addProperty("unLockNum", u.unlocks["${r.p("storyId")}:${f.str("id")}"] ?: 0)
            }
        }
        "kiko/energy/consume" -> me(r).let { u ->
            val f = energyFunc(r)
            val key = "${r.p("storyId")}:${f.str("id")}"
            val num = r.int("num", 1)
            if ((u.unlocks[key] ?: 0) + num > f.get("unLockLimit").asInt) throw Fail(1009, "已达解锁上限")
            if (u.energy < f.get("price").asInt * num) throw Fail(1010, "梦能量不足")
            flow(u, -f.get("price").asInt * num, f.str("funcStr")!!)
            u.unlocks[key] = (u.unlocks[key] ?: 0) + num
            "解锁成功"
        }
        "kiko/energy/flow" -> me(r).flows.filter {
            when (r.p("type")) { "1" -> it["isAdd"] == 1; "2" -> it["isAdd"] == 0; else -> true }
        }.page(r)
        "kiko/energy/stat_v2" -> me(r).let { u ->
            mapOf("list1" to listOf(mapOf("current" to u.energy, "brief" to "梦能量", "total" to u.energy + u.flows.filter { it["isAdd"] == 0 }.sumOf { (it["amount"] as String).toInt() })),
                "list2" to listOf(mapOf("current" to u.chatQuota - u.chatConsume, "brief" to "对话次数", "total" to u.chatQuota)))
        }
        "kiko/chat_permission/quota_info" -> me(r).let { u ->
            val n = seed.getAsJsonObject("newUser")
            mapOf("totalQuota" to u.chatQuota, "totalConsume" to u.chatConsume, "restoreStr" to n.str("restoreStr"), "restoreNum" to n.str("restoreNum"))
        }
        "kiko/chat_permission/consume_info" -> me(r).let { u ->
            seed.getAsJsonObject("quotaRules").deepCopy().apply { addProperty("currentConversation", "剩余${u.chatQuota - u.chatConsume}次") }
        }
        "kiko/member/get" -> me(r).let { u ->
            val days = if (u.member) (u.memberEnd - System.currentTimeMillis()) / DAY + 1 else 0
            mapOf("isMember" to if (u.member) 1 else 0, "userId" to u.id, "memberLevel" to if (u.member) 1 else 0, "openDays" to "$days",
                "endTimeStr" to if (u.member) SimpleDateFormat("yyyy-MM-dd").format(Date(u.memberEnd)) else null,
                "endTimeLineStr" to if (u.member) "有效期至 " + SimpleDateFormat("yyyy-MM-dd").format(Date(u.memberEnd)) else null)
        }
        "kiko/member/func" -> seed.getAsJsonObject("memberRights")
        "kiko/sku/list" -> seed.getAsJsonArray("skus").filter { it.asJsonObject.get("item").asString == r.p("item") }
        "kiko/pay/method" -> seed.getAsJsonArray("payMethods")
        "kiko/order/create" -> me(r).let { u ->
            val sku = seed.getAsJsonArray("skus").map { it.asJsonObject }.firstOrNull { it.str("id") == r.p("skuId") } ?: throw Fail(1011, "商品不存在")
            val o = Order("O" + System.currentTimeMillis() + nextId(), u, sku)
            orders[o.no] = o
            mapOf("orderId" to o.no)
        }
        "kiko/pay/create_pay" -> me(r).let { u ->
            val o = orders[r.p("orderNo")]?.takeIf { it.user == u } ?: throw Fail(1012, "订单不存在")
            val amount = o.sku.get("price").asInt
            // For "ali" this stub returns an unsigned out_trade_no, total_amount and subject
            // string, with the price divided by 100 (1990 gives 19.9); Alipay's app pay expects a
            // signed order string.
            when (r.p("payMethod")) {
                "ali" -> mapOf("payInfo" to "out_trade_no=${o.no}&total_amount=${amount / 100.0}&subject=${o.sku.str("name")}")
                "wechat" -> {
                    val nonce = UUID.randomUUID().toString().replace("-", "")
                    val ts = "${System.currentTimeMillis() / 1000}"
                    // The sign here is a SHA-1 of the order number, nonce and timestamp; WeChat's
                    // App pay expects a sign made over the sorted parameters with the merchant key
                    // (MD5 or HMAC-SHA256).
                    mapOf("appid" to "YOUR_WECHAT_APP_ID", "partnerId" to "0", "prepayId" to "prepay_${o.no}", "packageVal" to "Sign=WXPay",
                        "nonceStr" to nonce, "timestamp" to ts, "sign" to sha1("${o.no}$nonce$ts".toByteArray()))
                }
                else -> throw Fail(1013, "请选择支付方式")
            }
        }
        "kiko/pay/get_result" -> (orders[r.p("orderNo")]?.takeIf { it.user == me(r) } ?: throw Fail(1012, "订单不存在"))
            .let { mapOf("orderNo" to it.no, "status" to if (it.paid) 1 else 0) }
        else -> throw Fail(404, "接口不存在: $path")
    }

    private fun avatarQuota(u: User) = seed.getAsJsonObject("newUser").get("avatarQuota").asInt +
        u.unlocks.filterKeys { it.endsWith(":f_character") }.values.sum()
}
