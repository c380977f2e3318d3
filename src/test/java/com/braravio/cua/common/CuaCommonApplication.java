package com.braravio.cua.common;

import com.braravio.cua.common.constant.ConfigManageName;
import com.braravio.cua.common.entity.config.ParamConfig;
import com.braravio.cua.common.service.ParamConfigService;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.scheduling.annotation.EnableAsync;

/**
 * Example host: a Spring Boot application that wires the library, and the tests' configuration.
 * Its main saves the parameter config given as two arguments (a ConfigManageNameEnum name and a
 * value) and prints it back through ParamConfigService.
 */
@SpringBootApplication
@EnableAsync
public class CuaCommonApplication {

    public static void main(String[] args) {
        try (ConfigurableApplicationContext context = SpringApplication.run(CuaCommonApplication.class, args)) {
            ParamConfigService service = context.getBean(ParamConfigService.class);
            String key = args[0];
            ParamConfig stored = service.getConfigManage(key);
            ParamConfig config = new ParamConfig();
            config.setID(stored == null ? null : stored.getID());
            config.setConfigKey(key);
            config.setConfigValue(args[1]);
            service.saveOrupdateParamConfig(config);

            ParamConfig saved = service.getConfigManage(key);
            System.out.println("getConfigManage: ID=" + saved.getID() + " " + saved.getConfigKey() + "=" + saved.getConfigValue());
            System.out.println("getConfigManageValue: " + service.getConfigManageValue(key));
            System.out.println("getConfigManageCache: " + service.getConfigManageCache(key, 60L).getConfigValue());
            System.out.println("getConfigStringByEnum: "
                    + service.getConfigStringByEnum(ConfigManageName.ConfigManageNameEnum.valueOf(key)));
        }
    }
}
